// Stand-in for UnPeek-LiveData's MutableResult (com.kunminx.architecture, not served here), written
// from the app's calls: a LiveData without a first value whose observers get only the values set
// after they start observing.
package com.kunminx.architecture.domain.message

import com.kunminx.architecture.ui.callback.UnPeekLiveData

open class MutableResult<T> : UnPeekLiveData<T>()
