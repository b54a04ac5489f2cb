/*
 * Draws a vertical list of budget rows, each an icon, a name line and a rounded progress bar, on
 * top of the animated graph base view. setData copies the models in, decodes each new icon once
 * into a cache and resizes the view, while onLoadData and onFailedLoadData switch to message
 * states. On each drawing pass, baseAnimateGraphOnDrawInLoop picks the loading, failed, empty or
 * data state from the two flags and the list. In the data state, bar and number animation models
 * are created lazily and stored on each budget model, so their start and target geometry is fixed
 * at first draw. The returned flag tells the base class whether any animation still wants another
 * frame.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.collection.ArrayMap

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJUBudgetModel
import com.synodex.jojoutilitieslib.model.JJUNumberTextAnimationModel
import com.synodex.jojoutilitieslib.model.JJURectAnimationModel
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUUtils
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

import java.text.DecimalFormat

/**
 * Every dp and sp size used for layout is converted to pixels once in init; the fields below hold
 * those pixel values.
 */
open class JJUGraphView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : JJUBaseAnimateGraphView(context, attrs, defStyleAttr) {
    private var typefaceBold: Typeface = Typeface.DEFAULT
    private var typefaceBook: Typeface = Typeface.DEFAULT
    private var typefaceBlack: Typeface = Typeface.DEFAULT

    /**
     * When both flags are set, isLoadData wins in baseAnimateGraphOnDrawInLoop, so the loading
     * message hides a failure.
     */
    private var isFailedLoadData: Boolean = false
    private var isLoadData: Boolean = false
    /**
     * setData copies the caller's list into this one, but the model objects are shared, so their
     * cached animation models outlive a new setData call.
     */
    private var bugetList = mutableListOf<JJUBudgetModel>()
    /**
     * Decoded icons keyed by budgetIcon; setData only adds entries, and only initiateDefaultValue
     * replaces the whole map.
     */
    private var imageMap = ArrayMap<String, Bitmap>()

    /**
     * Corner radius for bars, zero until initiateDefaultValue sets it.
     */
    private var radius: Int = 0

    private val imageWidth: Int
    private val imageHeight: Int
    private val imageXOffset: Float
    private val startYGraph: Float

    private val defaultHeight: Int

    private val defaultLargeFontSize: Float
    private val defaultMediumFontSize: Float
    private val defaultNormalFontSize: Float

    private val graphHeight: Float
    private val graphSpace: Float
    private val textSpace: Float

    private var isCompany: Boolean = true

    /**
     * Nullable: if null, animated number texts are simply not drawn.
     */
    private var numberFormatter: DecimalFormat? = DecimalFormat()

    /**
     * lateinit and read by updateNumberFormatter, which setData calls, so initiateDefaultValue
     * must run before setData or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var currency: String

    /**
     * Chooses between the currency formatter and the plain number formatter.
     */
    private var barStatusType = 0
    private var unitName: String = ""

    /**
     * These hold color resource ids, the same kind passed to drawCustomText, not packed color
     * values.
     */
    private var updateBarColor: Int = R.color.light_aqua
    private var updateFontBarColor: Int = R.color.light_aqua

    private var fontCustomData: Typeface = Typeface.DEFAULT
    /**
     * The hide flags only stop a status model from being created; a model that already exists
     * keeps drawing.
     */
    private var isHideUsedBudgetText = false
    private var isHideRemainingBudgetText = false

    init {
        imageXOffset = JJUUIHelper.dipToPixel(context, 0f).toFloat()
        startYGraph = JJUUIHelper.dipToPixel(context, 5f).toFloat()
        imageWidth = JJUUIHelper.dipToPixel(context, 30f)
        imageHeight = JJUUIHelper.dipToPixel(context, 30f)
        defaultHeight = JJUUIHelper.dipToPixel(context, 150f)

        defaultLargeFontSize = JJUUIHelper.spToPixel(context, 16f).toFloat()
        defaultMediumFontSize = JJUUIHelper.spToPixel(context, 13f).toFloat()
        defaultNormalFontSize = JJUUIHelper.spToPixel(context, 10f).toFloat()

        graphHeight = JJUUIHelper.dipToPixel(context, 20f).toFloat()
        graphSpace = JJUUIHelper.dipToPixel(context, 5f).toFloat()

        textSpace = JJUUIHelper.dipToPixel(context, 10f).toFloat()
    }

    /**
     * Typefaces are replaced only when the lookup returns non-null, so Typeface.DEFAULT stays as
     * the fallback. isLoadData starts true, so the loading message shows until setData or
     * onFailedLoadData changes it. Currency falls back to "IDR" when there is no user or company
     * currency.
     */
    override fun initiateDefaultValue() {
        super.initiateDefaultValue()

        JJUGlobalValue.getTypeface(context, context.getString(R.string.gotham_book))?.run { typefaceBook = this }
        JJUGlobalValue.getTypeface(context, context.getString(R.string.gotham_bold))?.run { typefaceBold = this }
        JJUGlobalValue.getTypeface(context, context.getString(R.string.gotham_black))?.run { typefaceBlack = this }

        isFailedLoadData = false
        bugetList = mutableListOf()
        imageMap = ArrayMap()
        isLoadData = true

        radius = JJUUtils.dpToPx(context, 4)

        currency = JJUGlobalValue.getCurrentUser()?.company?.companyCurrency ?: "IDR"
        updateNumberFormatter()

        onUpdateHeight(defaultHeight)
    }

    /**
     * The branch order sets priority: loading, then failure, then empty list, then data. Only the
     * data state can ask for another frame.
     */
    override fun baseAnimateGraphOnDrawInLoop(canvas: Canvas): Boolean {
        var isNeedRedraw = false

        if (isLoadData) {
            showOnLoadingData(canvas)
        } else if (isFailedLoadData) {
            showFailedLoadData(canvas)
        } else if (bugetList.size == 0) {
            showNoData(canvas)
        } else {
            isNeedRedraw = showData(canvas)
        }

        return isNeedRedraw
    }

    /**
     * Passing isLoadData as true keeps the loading message while still storing the data. The
     * formatter is rebuilt because barStatusType may have changed.
     */
    @JvmOverloads
    fun setData(budgetList: List<JJUBudgetModel>, isLoadData: Boolean, barStatusType: Int = BAR_STATUS_TYPE_AMOUNT, unitName: String = "") {
        bugetList.clear()
        bugetList.addAll(budgetList)
        this.isLoadData = isLoadData
        this.isFailedLoadData = false
        this.barStatusType = barStatusType
        this.unitName = unitName

        updateNumberFormatter()

        for (model in bugetList) {
            // Each icon key is decoded only once, in RGB_565 to halve memory per pixel compared
            // with ARGB_8888.
            if (!imageMap.containsKey(model.budgetIcon)) {
                val bitmapOptions = BitmapFactory.Options()
                bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565

                val drawableResourceAwesome = JJUUtils.getIcon(model.budgetIcon)

                val bitmapAwesome = BitmapFactory.decodeResource(resources, drawableResourceAwesome, bitmapOptions)
                imageMap[model.budgetIcon] = bitmapAwesome
            }
        }

        // Only a visible, non-empty data state uses the row-based height; every other state uses
        // the fixed default height.
        if (bugetList.isNotEmpty() && !isLoadData)
            onUpdateHeight(estimateHeight())
        else
            onUpdateHeight(defaultHeight)

        // With no current user or company, isCompany is false. isCompany is read only while
        // drawing data rows.
        isCompany = JJUGlobalValue.getCurrentUser()?.company?.companyId?.let { it > 0 } ?: false

        invalidate()
    }

    /**
     * Enters the failure state and clears loading, so the failure message is drawn next.
     */
    fun onFailedLoadData() {
        isFailedLoadData = true
        isLoadData = false
        onUpdateHeight(defaultHeight)
        invalidate()
    }

    /**
     * Enters the loading state; the current list is kept and will show again once isLoadData is
     * cleared.
     */
    fun onLoadData() {
        isLoadData = true
        isFailedLoadData = false
        onUpdateHeight(defaultHeight)
        invalidate()
    }

    /**
     * The amount type uses the context-aware currency formatter; any other type uses the plain
     * number formatter.
     */
    private fun updateNumberFormatter() {
        if (barStatusType == BAR_STATUS_TYPE_AMOUNT)
            numberFormatter = JJUCurrencyHelper.generateCurrencyFormatter(context, currency)
        else
            numberFormatter = JJUCurrencyHelper.generateNumberFormatter(currency)
    }

    /**
     * When the view has no layout params yet, new MATCH_PARENT-width params are created, so this
     * can run before the view is attached.
     */
    private fun onUpdateHeight(height: Int) {
        val layoutParams = this.getLayoutParams() ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        layoutParams.height = height
        this.setLayoutParams(layoutParams)
        this.invalidate()
    }

    /**
     * Each row takes imageHeight + graphHeight + 4 * graphSpace, which is 30 + 20 + 20 = 70 dp. At
     * a density where one dp and one sp equal one pixel, three rows give 16 + 210 + 5 + 14 = 245
     * px.
     */
    private fun estimateHeight(): Int {
        return (defaultLargeFontSize + (bugetList.size * (imageHeight + graphHeight + (4 * graphSpace))) + startYGraph + JJUUIHelper.spToPixel(context, 14f)).toInt()
    }

    private fun showFailedLoadData(canvas: Canvas) {
        // The two lines sit one large font size above and below the vertical center.
        val drawRectTop = Rect(0, (canvas.height / 2 - defaultLargeFontSize).toInt(), canvas.width, defaultLargeFontSize.toInt())
        val drawRectBottom = Rect(0, (canvas.height / 2 + defaultLargeFontSize).toInt(), canvas.width, defaultLargeFontSize.toInt())

        drawCustomText(canvas, context.getString(R.string.failed_load_data_message), typefaceBook, drawRectTop, defaultLargeFontSize, Paint.Align.CENTER, R.color.dark_gray)
        drawCustomText(canvas, context.getString(R.string.try_again_later), typefaceBook, drawRectBottom, defaultLargeFontSize, Paint.Align.CENTER, R.color.dark_gray)
    }

    private fun showOnLoadingData(canvas: Canvas) {
        val drawRectTop = Rect(0, (canvas.height / 2 - defaultLargeFontSize).toInt(), canvas.width, defaultLargeFontSize.toInt())
        val drawRectBottom = Rect(0, (canvas.height / 2 + defaultLargeFontSize).toInt(), canvas.width, defaultLargeFontSize.toInt())

        drawCustomText(canvas, context.getString(R.string.on_loading_data_message), typefaceBook, drawRectTop, defaultLargeFontSize, Paint.Align.CENTER, R.color.dark_gray)
        drawCustomText(canvas, context.getString(R.string.please_wait), typefaceBook, drawRectBottom, defaultLargeFontSize, Paint.Align.CENTER, R.color.dark_gray)
    }

    private fun showNoData(canvas: Canvas) {
        // The single message is offset by half a font size so it sits near the vertical center.
        val drawRectTop = Rect(0, (canvas.height / 2 - (defaultLargeFontSize / 2)).toInt(), canvas.width, defaultLargeFontSize.toInt())

        drawCustomText(canvas, context.getString(R.string.no_data_message), typefaceBook, drawRectTop, defaultLargeFontSize, Paint.Align.CENTER, R.color.dark_gray)
    }

    /**
     * Each row advances startY by 70 dp of icon, bar and spacing. The icon is drawn graphSpace
     * below startY, and the bar starts below it at startY + imageHeight + 2 * graphSpace.
     */
    private fun showData(canvas: Canvas): Boolean {
        var isNeedRedraw = false
        var startY = startYGraph

        for (budgetModel in bugetList) {
            val imageRectStartY = (startY + imageHeight + 2 * graphSpace).toInt()
            val imageRectEndY = (imageRectStartY + graphHeight).toInt()

            val imageDrawY = startY + graphSpace
            val rectProgressFull = RectF(imageXOffset.toInt().toFloat(), imageRectStartY.toFloat(), canvas.width.toFloat(), imageRectEndY.toFloat())
            var typeface = typefaceBold
            if (budgetModel.isBudgetIsTotal)
                typeface = typefaceBlack
            drawCustomImage(canvas, imageMap[budgetModel.budgetIcon], imageXOffset, imageDrawY, imageWidth, imageHeight)

            val rectTextName = Rect((imageXOffset + imageWidth + graphSpace).toInt(), imageDrawY.toInt(), canvas.width, (imageDrawY + imageHeight).toInt())
            drawCustomText(canvas, budgetModel.budgetName, typeface, rectTextName, defaultMediumFontSize, Paint.Align.LEFT, R.color.dark_gray)
            drawCustomText(canvas, budgetModel.customData, fontCustomData, rectTextName, defaultNormalFontSize, Paint.Align.RIGHT, R.color.dark_gray)

            drawCustomBorderRoundRect(canvas, rectProgressFull, radius, R.color.dark_gray)

            // Double division by zero gives Infinity or NaN, so both ratios are forced to 0 below
            // whenever budgetAmount is 0. For example, used 80, estimate 30 and amount 100 give
            // 0.8 and 1.1, and 1.1 is clamped to 1.0.
            var ratio = budgetModel.budgetUsed / budgetModel.budgetAmount
            var ratioEstimated = (budgetModel.budgetUsed + budgetModel.budgetEstimate) / budgetModel.budgetAmount

            if (ratio > 1)
                ratio = 1.0
            if (ratio < 0 || budgetModel.budgetAmount == 0.0)
                ratio = 0.0
            if (ratioEstimated > 1)
                ratioEstimated = 1.0
            if (ratioEstimated < 0 || budgetModel.budgetAmount == 0.0)
                ratioEstimated = 0.0

            // Bar width scales the full canvas width, for example 1000 px at ratio 0.8 gives a
            // right edge of 800.
            val progressWidth = canvas.width.toFloat() * ratio.toFloat()
            val rectProgress = RectF(imageXOffset, imageRectStartY.toFloat(), progressWidth, imageRectEndY.toFloat())

            val progressWidthEstimated = canvas.width.toFloat() * ratioEstimated.toFloat()
            val rectProgressEstimated = RectF(imageXOffset, imageRectStartY.toFloat(), progressWidthEstimated, imageRectEndY.toFloat())

            // Status text area, inset 10 px on each side of the bar.
            val rectStatusEnd = Rect(imageXOffset.toInt() + 10, imageRectStartY, canvas.width - 10, imageRectEndY)

            var colorBar = updateFontBarColor
            var colorProgress = updateBarColor

            // Above 0.7 the bar turns red with white text. Between 0.5 and 0.7 it turns orange,
            // and the text's right edge moves to the bar end, for example ratio 0.6 on 1000 px
            // gives 590, so the text sits inside the filled part.
            if (budgetModel.budgetAmount > 0 && ratio > 0.5) {
                if (ratio == 1.0 || ratio > 0.7) {
                    colorProgress = R.color.smooth_red
                    colorBar = R.color.white
                } else {
                    colorBar = R.color.white
                    colorProgress = R.color.smooth_orange
                    rectStatusEnd.right = (ratio * canvas.width).toInt() - 10
                }
            } else if (budgetModel.budgetAmount == 0.0) {
                if (budgetModel.budgetUsed == 0.0) {
                    colorProgress = updateBarColor
                    colorBar = updateFontBarColor
                } else if (budgetModel.budgetAmount == 0.0 && budgetModel.budgetUsed > 0) {
                    rectProgress.right = canvas.width.toFloat()
                    rectProgressEstimated.right = canvas.width.toFloat()
                    colorBar = updateFontBarColor
                    colorProgress = R.color.white
                } else {
                    rectProgress.right = canvas.width.toFloat()
                    rectProgressEstimated.right = canvas.width.toFloat()
                    colorBar = R.color.white
                    colorProgress = R.color.smooth_red
                }
            }

            // The estimate bar is drawn first, so the main bar paints over its left part. It grows
            // from zero width to its target, and that target is fixed when the model is created.
            if (budgetModel.budgetEstimate != 0.0) {
                if (budgetModel.barEstimateModel == null) {
                    val rect = RectF(rectProgressEstimated)
                    rect.right = rect.left
                    budgetModel.barEstimateModel = JJURectAnimationModel(rect, R.color.light_gray, false)
                    budgetModel.barEstimateModel?.targetRect = rectProgressEstimated
                }

                budgetModel.barEstimateModel?.let {
                    if (drawRoundRectWithAnimation(canvas, it, radius))
                        isNeedRedraw = true
                }
            }

            // The main bar's color and target are captured once, so later color or size changes do
            // not reach an existing model.
            if (budgetModel.barModel == null) {
                val rect = RectF(rectProgress)
                rect.right = rect.left
                budgetModel.barModel = JJURectAnimationModel(rect, colorProgress, false)
                budgetModel.barModel?.targetRect = rectProgress
            }

            budgetModel.barModel?.let {
                if (drawRoundRectWithAnimation(canvas, it, radius))
                    isNeedRedraw = true
            }

            // A zero amount shows "no plafond" or an animated used total for a company, and "not
            // set" otherwise.
            if (budgetModel.budgetAmount == 0.0) {
                if (isCompany) {
                    // With nothing used or estimated, only the label is shown and no number model
                    // is built.
                    if ((budgetModel.budgetUsed + budgetModel.budgetEstimate) == 0.0) {
                        drawCustomText(canvas, "no plafond", typeface, rectStatusEnd, defaultNormalFontSize, Paint.Align.RIGHT, updateFontBarColor)
                    } else {
                        if (budgetModel.budgetAmount == 0.0 && budgetModel.budgetUsed > 0)
                            drawCustomText(canvas, "no plafond", typeface, rectStatusEnd, defaultNormalFontSize, Paint.Align.RIGHT, updateFontBarColor)

                        // The "used:" number counts from 0 up to used plus estimate, in a rect
                        // that starts with zero width at its left edge.
                        if (budgetModel.barStatusModel == null && !isHideUsedBudgetText) {
                            val rect = Rect(rectStatusEnd)
                            rect.right = rect.left
                            budgetModel.barStatusModel = JJUNumberTextAnimationModel("used:", rect, typeface, defaultNormalFontSize.toInt(), Paint.Align.LEFT, colorBar, 255, 0.0, unitName)
                            budgetModel.barStatusModel?.targetRect = rectStatusEnd
                            budgetModel.barStatusModel?.targetNumber = budgetModel.budgetUsed + budgetModel.budgetEstimate
                        }

                        numberFormatter?.let { formatter ->
                            budgetModel.barStatusModel?.let {
                                if (drawNumberTextWithAnimation(canvas, formatter, it))
                                    isNeedRedraw = true
                            }
                        }
                    }
                } else {
                    drawCustomText(canvas, "not set", typeface, rectStatusEnd, defaultNormalFontSize, Paint.Align.RIGHT, colorBar)
                }
            } else {
                // The right-aligned "remaining:" text starts as a zero-width rect at the right
                // edge and grows leftward toward rectStatusEnd.
                if (budgetModel.barStatusModel == null && !isHideRemainingBudgetText) {
                    val rect = Rect(rectStatusEnd)
                    rect.left = rect.right
                    budgetModel.barStatusModel = JJUNumberTextAnimationModel("remaining:", rect, typeface, defaultNormalFontSize.toInt(), Paint.Align.RIGHT, colorBar, 255, 0.0, unitName)

                    val budgetRemain = budgetModel.budgetRemain

                    budgetModel.barStatusModel?.targetRect = rectStatusEnd
                    budgetModel.barStatusModel?.targetNumber = budgetRemain
                }

                numberFormatter?.let { formatter ->
                    budgetModel.barStatusModel?.let {
                        if (drawNumberTextWithAnimation(canvas, formatter, it))
                            isNeedRedraw = true
                    }
                }
            }

            // Advances to the next row by the same 70 dp step that estimateHeight uses.
            startY += imageHeight + graphHeight + (4 * graphSpace)

            // A total row adds one large-font line under the bar for an animated "Total used:"
            // figure, and pushes later rows down by that height.
            if (budgetModel.isBudgetIsTotal) {
                val rectTotal = Rect(rectStatusEnd.left - 10, rectStatusEnd.bottom, rectStatusEnd.right + 10, rectStatusEnd.bottom + defaultLargeFontSize.toInt())
                startY += defaultLargeFontSize

                if (budgetModel.barTotalModel == null) {
                    val rect = Rect(rectTotal)
                    rect.right = rect.left
                    budgetModel.barTotalModel = JJUNumberTextAnimationModel("Total used:", rect, typeface, defaultNormalFontSize.toInt(), Paint.Align.LEFT, R.color.dark_gray, 255, 0.0, unitName)
                    budgetModel.barTotalModel?.targetNumber = budgetModel.budgetUsed + budgetModel.budgetEstimate
                    budgetModel.barTotalModel?.targetRect = rectTotal
                }

                numberFormatter?.let { formatter ->
                    budgetModel.barTotalModel?.let {
                        if (drawNumberTextWithAnimation(canvas, formatter, it))
                            isNeedRedraw = true
                    }
                }
            }
        }

        return isNeedRedraw
    }

    /**
     * Sets the bar and text colors to the same resource; only bar and status models created
     * afterwards pick it up.
     */
    fun setColorBar(updateBarColor: Int) {
        this.updateBarColor = updateBarColor
        updateFontBarColor = updateBarColor
    }

    /**
     * Affects the right-aligned customData text on each name line.
     */
    fun setFontCustomDatatoBold() {
        fontCustomData = Typeface.DEFAULT_BOLD
    }

    /**
     * Only prevents "used:" models that have not been created yet.
     */
    fun hideUsedBudgetText(isHideUsedBudgetText: Boolean) {
        this.isHideUsedBudgetText = isHideUsedBudgetText
    }

    /**
     * Only prevents "remaining:" models that have not been created yet.
     */
    fun hideRemainingBudgetText(isHideRemainingBudgetText: Boolean) {
        this.isHideRemainingBudgetText = isHideRemainingBudgetText
    }

    /**
     * Values for barStatusType: amount selects the currency formatter, and unit selects the plain
     * number formatter.
     */
    companion object {
        const val BAR_STATUS_TYPE_AMOUNT = 0
        const val BAR_STATUS_TYPE_UNIT = 1
    }
}
