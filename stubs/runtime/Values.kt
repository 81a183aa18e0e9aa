// Stand-in for a runtime package: readable and writable values over Compose's snapshot state.
package runtime

import androidx.compose.runtime.mutableStateOf

fun interface ReadableValue {
    fun getValue(): Any?
}

fun interface WritableValue {
    fun setValue(value: Any?)
}

class SnapshotValue(initialValue: Any?) : ReadableValue, WritableValue {
    private val state = mutableStateOf(initialValue)

    override fun getValue(): Any? = state.value

    override fun setValue(value: Any?) {
        state.value = value
    }
}
