package androidx.camera.core.internal

import android.util.Range
import androidx.camera.core.impl.AttachedSurfaceInfo
import androidx.camera.core.impl.CameraConfig
import androidx.camera.core.impl.CameraConfigs
import androidx.camera.core.impl.CameraDeviceSurfaceManager
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.StreamSpec
import androidx.camera.core.impl.UseCaseConfig

/**
 * Default handling of a [CameraDeviceSurfaceManager]; nothing is done with it.
 */
fun StreamSpecsCalculator.checkSurfaceManager(
    cameraDeviceSurfaceManager: CameraDeviceSurfaceManager
) {
}

/**
 * Calculates suggested stream specifications for the given configurations.
 *
 * @see calculateSuggestedStreamSpecs
 */
fun StreamSpecsCalculator.calculateSuggestedStreamSpecsWithDefaults(
    newCameraMode: Int,
    cameraInfo: CameraInfoInternal,
    newUseCaseConfigs: List<UseCaseConfig<*>>,
    existingSurfaces: List<AttachedSurfaceInfo?> = emptyList(),
    cameraConfig: CameraConfig = CameraConfigs.defaultConfig(),
    sessionType: Int = 0,
    targetHighSpeedFrameRate: Range<Int> = StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED,
    isPreviewStabilizationOn: Boolean = false,
    hasVideoCapture: Boolean = false,
): StreamSpecQueryResult = calculateSuggestedStreamSpecs(
    newCameraMode,
    cameraInfo,
    newUseCaseConfigs,
    existingSurfaces,
    cameraConfig,
    sessionType,
    targetHighSpeedFrameRate,
    isPreviewStabilizationOn,
    hasVideoCapture,
)
