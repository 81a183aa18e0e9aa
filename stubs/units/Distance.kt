// Stand-in for a units package: a distance in dp.
package units

data class Distance(val value: Float) {
    companion object {
        fun same(a: Float, b: Float): Boolean = a == b
    }
}
