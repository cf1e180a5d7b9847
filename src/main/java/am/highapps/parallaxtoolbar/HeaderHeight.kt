package am.highapps.parallaxtoolbar

/**
 * Height of the expanded header, either as a share of the layout's height or as a ratio of the
 * layout's width.
 */
sealed class HeaderHeight {

    /**
     * The header's share of the layout's height as a fraction (0.40f means 40 %, not 40).
     */
    data class Percentage(val value: Float) : HeaderHeight()

    /**
     * Width divided by height: 16f / 9f gives a header of width / 1.78.
     */
    data class AspectRatio(val ratio: Float) : HeaderHeight()
}
