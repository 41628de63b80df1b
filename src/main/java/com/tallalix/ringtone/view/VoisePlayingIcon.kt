/*
 * Draws pointerNum rounded bars standing on the bottom padding edge. While playing is true,
 * handler message 0 runs every speed milliseconds, sets bar heights from a sine of phase and
 * invalidates. The start and stop methods flip playing and post messages. onLayout rebuilds the
 * bars with random heights and gaps, and onDetachedFromWindow drops pending messages and resets.
 */
package com.tallalix.ringtone.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.View

import com.tallalix.ringtone.R

import java.util.Random

import kotlin.math.abs
import kotlin.math.sin

class VoisePlayingIcon(context: Context, attrs: AttributeSet) : View(context, attrs) {

    lateinit var paint: Paint
    internal var startX = 0f
    private var baseY = 0f
    internal var spacing = 0.0f
    /**
     * Checked on every tick, so clearing it ends the loop at the next message even if one is
     * already queued.
     */
    @Volatile
    private var playing = false
    var phase = 0.0f
    private val bars = ArrayList<Bar>()
    var pointerColor = Color.RED
    var pointerNum = 0
    var pointerWidth = 0
    /**
     * Delay in milliseconds between frames; 40 unless set in XML.
     */
    private var speed = 0

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.voisePlayingIconAttr)
        pointerColor =
            ta.getColor(R.styleable.voisePlayingIconAttr_pointer_color, Color.RED)
        pointerNum = ta.getInt(R.styleable.voisePlayingIconAttr_pointer_num, 4)
        pointerWidth = ta.getDimensionPixelSize(R.styleable.voisePlayingIconAttr_pointer_width, 10)
        speed = ta.getInt(R.styleable.voisePlayingIconAttr_pointer_speed, 40)
        initPaint()
    }


    @SuppressLint("HandlerLeak")
    internal val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    if (playing) {
                        advanceBars()
                        invalidate()
                        // Each tick schedules the next only while playing; startAnimation's guard
                        // keeps a second chain from starting.
                        sendEmptyMessageDelayed(0, speed.toLong())
                    } else {
                        removeMessages(0)
                        invalidate()
                    }
                }
                1 -> {
                    removeMessages(0)
                    invalidate()
                }
                else -> {
                    removeMessages(0)
                    removeMessages(1)
                    playing = false
                    phase = 0.0f
                }
            }
        }
    }


    fun advanceBars() {

        val size = bars.size
        for (i in 0 until size) {
            // With phase 0 and a content height of 100, bar 1 gets |sin 1| ≈ 0.84, so height 84;
            // each bar is one radian ahead of the previous one.
            val cur = abs(sin((phase + i).toDouble()))
            bars[i].setHeight(baseY.minus(paddingTop) * cur.toFloat())
        }
        phase += 0.1f
    }

    fun initPaint() {
        paint = Paint().apply {
            isAntiAlias = true
        }
        paint.color = pointerColor
    }

    fun startAnimation() {
        if (!playing) {
            playing = true
            // Drops a queued stop message so it cannot clear the restarted ticks.
            handler.removeMessages(1)
            handler.sendEmptyMessage(0)
        }
    }

    fun stopAnimation() {
        playing = false
        handler.removeMessages(0)
        // Message 1 removes any pending tick and redraws the bars at their current heights.
        handler.sendEmptyMessage(1)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeMessages(0)
        handler.removeMessages(1)
        playing = false
        phase = 0.0f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Bars go left to right from paddingLeft, stepping pointerWidth plus spacing.
        startX = 0f
        startX = startX.plus(paddingLeft)

        val size = bars.size
        for (i in 0 until size) {
            canvas.drawRoundRect(
                startX,
                baseY - bars[i].getHeight2(),
                startX + pointerWidth,
                baseY,
                5.0f,
                5.0f,
                paint
            )
            startX += pointerWidth + spacing
        }

    }

    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        baseY = (height - paddingBottom).toFloat()
        val random = Random()

        bars.clear()
        for (i in 0 until pointerNum) {
            // nextInt(10) + 1 is 1 to 10, so the first heights are 10% to 100% of the content
            // height.
            bars.add(Bar(((random.nextInt(10) + 1) * 0.1 * (height - paddingBottom - paddingTop)).toFloat()))
        }

        val width = width - paddingLeft - paddingRight
        // Integer division: a content width of 101 with four bars of 10 gives (101 - 40) / 3 = 20.
        spacing = ((width - pointerWidth * pointerNum) / (pointerNum - 1)).toFloat()
    }


    class Bar(private var height: Float) {
        /**
         * @return the height
         */
        fun getHeight2(): Float {
            return height
        }

        /**
         * @param height the height to set
         */
        fun setHeight(height: Float) {
            this.height = height
        }
    }

}
