// Stand-in for CameraX's camera-lifecycle (androidx.camera.lifecycle, not served here): binds use
// cases to a lifecycle. No device camera here: use cases are marked bound while the owner lives.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/** The process-wide camera provider. */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    /** A completed future of the provider (CameraX's ListenableFuture). */
    public static InstanceFuture getInstance(Context context) {
        return new InstanceFuture(INSTANCE);
    }

    /** Binds the use cases until the owner is destroyed; a destroyed owner binds nothing. */
    public void bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        for (UseCase useCase : useCases) {
            if (useCase != null && !bound.contains(useCase)) {
                bound.add(useCase);
                useCase.setBound(true);
            }
        }
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                for (UseCase useCase : useCases) {
                    if (useCase != null && bound.remove(useCase)) {
                        useCase.setBound(false);
                    }
                }
            }
        });
    }

    public void unbindAll() {
        for (UseCase useCase : bound) {
            useCase.setBound(false);
        }
        bound.clear();
    }

    /** A future that is already done; listeners run at once on their executor. */
    public static final class InstanceFuture extends FutureTask<ProcessCameraProvider> {
        InstanceFuture(ProcessCameraProvider provider) {
            super(() -> provider);
            run();
        }

        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }
    }
}
