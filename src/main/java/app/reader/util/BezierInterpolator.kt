package app.reader.util

import android.graphics.PointF
import android.view.animation.Interpolator

/**
 * Cubic Bezier easing with fixed endpoints (0,0) and (1,1); the two points are the control points.
 */
class BezierInterpolator(var startPoint: PointF, var endPoint: PointF) : Interpolator {
    private var polyCoefA= PointF(0f,0f)
    private var polyCoefB=PointF(0f,0f)
    private var polyCoefC= PointF(0f,0f)
    override fun getInterpolation(input: Float): Float {
        val curveParam = solveForT(input)
        return sampleCurveY(curveParam)
    }
    constructor(startX: Float, startY: Float, endX: Float, endY: Float) : this(
            PointF(startX, startY), PointF(endX, endY))

    /**
     * x must stay in [0, 1] so Bx(t) is monotonic and solveForT finds a single t.
     */
    init {
        require(!(startPoint.x < 0 || startPoint.x > 1)) { "startX value must be in the range [0, 1]" }
        require(!(endPoint.x < 0 || endPoint.x > 1)) { "endX value must be in the range [0, 1]" }
    }

    /**
     * This function solves the corresponding t-value
     * for an input x-value using Newton's Method.
     */
    private fun solveForT(inputX: Float): Float {
        // Starting with t = x is close for near-linear curves, so Newton usually converges in a
        // few steps.
        var approximateT = inputX
        var error: Float
        // At most 13 iterations; if the error never drops below 1e-3, the last estimate is
        // returned.
        for (iteration in 1..13) {
            error = sampleCurveX(approximateT) - inputX
            if (Math.abs(error) < 1e-3) {
                break
            }
            val gradient = derivativeX(approximateT)
            // Divides by the slope; a zero slope here gives Infinity or NaN.
            approximateT -= error / gradient
        }
        return approximateT
    }

    /**
     * Given a t-value, derive the corresponding x-value.
     *
     * Given the example: B(t) = (Bx(t), By(t)) we derive Bx(t):
     * Bx(t) = 3*(1-t)^2*t*P1x + 3*(1-t)*t^2*P2x + t^3*P3x
     * 		  = A*t^3 + B*t^2 + C*t + P0x
     *
     * Where:
     * 		A = 3*(P1x - P2x) + P3x - P0x
     * 		B = 3*(P0x - 2*P1x + P2x)
     * 		C = 3*(P1x - P0x)
     *
     */
    private fun sampleCurveX(t: Float): Float { // `ax t^3 + bx t^2 + cx t' expanded using Horner's rule.
        // Coefficients are rebuilt on every call; derivativeX reads them, so it must run after
        // sampleCurveX. E.g. startX 0.25, endX 0.1: C 0.75, B -1.2, A 1.45.
        polyCoefC.x = 3.0f * startPoint.x
        polyCoefB.x = 3.0f * (endPoint.x - startPoint.x) - polyCoefC.x
        polyCoefA.x = 1.0f - polyCoefC.x - polyCoefB.x
        return ((polyCoefA.x * t + polyCoefB.x) * t + polyCoefC.x) * t
    }


    /**
     * Given a t-value, derive the corresponding y-value.
     *
     * Given the example: B(t) = (Bx(t), By(t)) we derive By(t):
     * By(t) = 3*(1-t)^2*t*P1y + 3*(1-t)*t^2*P2y + t^3*P3y
     * 		  = A*t^3 + B*t^2 + C*t + P0y
     *
     * Where:
     * 		A = 3*(P1y - P2y) + P3y - P0y
     * 		B = 3*(P0y - 2*P1y + P2y)
     * 		C = 3*(P1y - P0y)
     *
     */
    private fun sampleCurveY(t: Float): Float { // `ay t^3 + by t^2 + cy t' expanded using Horner's rule.
        // Same expansion for y; y values outside [0, 1] are allowed and give overshoot.
        polyCoefC.y = 3.0f * startPoint.y
        polyCoefB.y = 3.0f * (endPoint.y - startPoint.y) - polyCoefC.y
        polyCoefA.y = 1.0f - polyCoefC.y - polyCoefB.y
        return ((polyCoefA.y * t + polyCoefB.y) * t + polyCoefC.y) * t
    }

    /**
     * Derivative of Bx(t) with respect to t.
     */
    private fun derivativeX(t: Float): Float {
        return polyCoefC.x + (2 * polyCoefB.x + 3 * polyCoefA.x * t) * t
    }
}
