/*
 * Shows Markdown text as HTML in a web view, styled from XML attributes and a text appearance. At
 * construction the attributes are read first, and then a CSS block is built from the resulting
 * font, size and colours. renderMarkdown parses the text with the CommonMark flavour, generates
 * HTML and places that CSS in the head. The CSS is built once in init, so field changes made later
 * are not applied unless updateStyle runs again.
 */
package com.garretia.privelio.presentation.views

import android.content.Context
import android.util.AttributeSet
import org.intellij.markdown.parser.MarkdownParser
import d5.R
import ui.attributes.AttributeLoader
import com.melvorix.utils.ColorAssistant
import org.intellij.markdown.flavours.commonmark.CommonMarkFlavourDescriptor
import org.intellij.markdown.html.HtmlGenerator
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.findActivity
import common.model.defaultString
import org.melvorix.ui_common.viewcomponents.webview.FixedWebView
import java.util.Locale

class MarkdownView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FixedWebView(context, attributeSet) {

    private var styleHtml = String.defaultString()

    private var textAppearanceId = 0
    private var textColor = 0
    /**
     * After setAttributes this holds the size converted by pxToSp, yet the CSS writes it with a px
     * unit.
     */
    private var fontSizePx = 0
    /**
     * Holds a resolved colour value that defaults to the theme's backgroundNew attribute. The XML
     * background_color attribute overrides it.
     */
    private var backgroundColorId =
        ColorAssistant.resolveColor(context, R.attr.backgroundNew)
    private var fontFamily = String.defaultString()

    /**
     * setAttributes must run before updateStyle, or the CSS would use the initial defaults.
     */
    init {
        setAttributes(attributeSet)
        updateStyle()
    }

    /**
     * Turns ARGB ints into CSS "#RRGGBB" by dropping the alpha byte and writing six hex digits.
     * Example: 0xFF336699 gives "#336699".
     */
    private fun updateStyle() {
        val textColor = "#%06X".format(Locale.US, textColor and 0xFFFFFF)
        val backgroundColor = "#%06X".format(Locale.US, backgroundColorId and 0xFFFFFF)
        styleHtml = StringBuffer()
            .append("<style>")
            .append("@font-face {font-family:WebViewFont;src:url('file:///android_$fontFamily');}")
            .append("body {padding:0;margin:0;font-family:WebViewFont;font-size:${fontSizePx}px;color:${textColor};background:${backgroundColor}}")
            .append("a {color:${textColor};}")
            .append("</style>")
            .toString()
    }


    /**
     * Each lookup falls back to the field's current value. Without an attribute set,
     * textAppearanceId stays 0 and only the text appearance lookup below runs.
     */
    private fun setAttributes(attributeSet: AttributeSet?) {
        val activity = findActivity()
        if (attributeSet != null) {
            AttributeLoader(activity, attributeSet, R.styleable.MarkdownView).use { loader ->
                loader.getResourceIdOrDefault(
                    R.styleable.MarkdownView_text_appearance,
                    textAppearanceId
                ) { textAppearanceId = it }

                loader.getColorAttribute(
                    R.styleable.MarkdownView_background_color,
                    backgroundColorId
                ) { backgroundColorId = it }
            }
        }
        // A second styled-attribute read pulls font family, colour and size from the chosen text
        // appearance.
        activity.obtainStyledAttributes(textAppearanceId, R.styleable.TextAppearance)
            .apply {
                fontFamily = getString(R.styleable.TextAppearance_android_fontFamily) ?: fontFamily
                textColor = getColor(R.styleable.TextAppearance_android_textColor, textColor)
                val textSizePx = getDimension(
                    R.styleable.TextAppearance_android_textSize,
                    fontSizePx.toFloat()
                )
                fontSizePx = AndroidUtils.pxToSp(activity, textSizePx).toInt()
                // Recycling inside apply releases the typed array once all three values have been
                // read.
                recycle()
            }
    }

    /**
     * Each call builds a whole page and loads it with loadDataWithBaseURL, replacing the previous
     * content.
     */
    fun renderMarkdown(text: String) {
        val flavour = CommonMarkFlavourDescriptor()
        val parsedTree = MarkdownParser(flavour).buildMarkdownTreeFromString(text)
        val html = HtmlGenerator(text, parsedTree, flavour).generateHtml()
        val fullHtml = "<html><head>${styleHtml}</head>$html</html>"
        loadDataWithBaseURL(String.defaultString(), fullHtml, "text/html", "UTF-8", String.defaultString())
    }

    companion object
}
