package app.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

open class BaseViewModel : ViewModel() {

    /**
     * Runs the block in viewModelScope, so the work is cancelled when the view model is cleared.
     */
    fun <T> onResult(block: ResultBlock<T>, cb: (Result<T>) -> Unit) {
        viewModelScope.launch(EmptyCoroutineContext) {
            // runCatching also catches cancellation, so the callback can receive a cancelled
            // result.
            val result = runCatching { block.block.invoke(this) }
            // A failure is also passed to the scope's exception handler before the callback gets it
            result.exceptionOrNull()?.let { error ->
                coroutineContext[CoroutineExceptionHandler]?.handleException(coroutineContext, error)
            }
            // The callback runs on every outcome, success or failure, after any handler call.
            cb(result)
        }
    }

    companion object {
        /** For Java callbacks of onResult: the value of result, or its exception when it failed. */
        @JvmStatic
        fun valueOf(result: Any): Any? = (result as Result<*>).getOrElse { it }
    }

    class ResultBlock<T> internal constructor(val block: suspend CoroutineScope.() -> T)

    /**
     * Wraps the block without running it; nothing starts until onResult is called.
     */
    fun <T> request(block: suspend CoroutineScope.() -> T) = ResultBlock(block)

}
