package com.tallalix.web

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.view.View
import androidx.annotation.ColorInt
import app.webview.WebUtils

/** The thin page-load bar WebViewWrapper lays over its WebView; CustomWebChromeClient feeds it. */
class WebProgress(context: Context) : View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    @ColorInt private var startColor = defaultColor()
    @ColorInt private var endColor = defaultColor()
    private var progress = 0

    companion object {
        fun defaultColor(): Int = Color.parseColor("#FF2FDFBD")
    }

    /** The bar runs from the first colour at its left end to the second at its right end. */
    fun setColor(@ColorInt start: Int, @ColorInt end: Int) {
        startColor = start
        endColor = end
        invalidate()
    }

    fun setProgressHeight(dp: Float) {
        minimumHeight = WebUtils.dpToPx(context, dp)
    }

    fun show() {
        progress = 0
        visibility = VISIBLE
        invalidate()
    }

    fun hide() {
        visibility = GONE
    }

    /** 0..100; the bar hides itself once the page is fully loaded. */
    fun setWebProgress(newProgress: Int) {
        progress = newProgress.coerceIn(0, 100)
        if (progress >= 100) hide() else invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val right = width * progress / 100f
        paint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f, startColor, endColor, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, right, height.toFloat(), paint)
    }
}
