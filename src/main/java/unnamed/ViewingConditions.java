/*
 * Precomputes a single set of viewing conditions in a static initializer, using the white point,
 * the mid-gray luminance and the XYZ to CAM16 RGB matrix from ColorMath, so callers can share one
 * instance. The constructor only stores values and does not validate or copy the rgbD array.
 */
package unnamed;

/**
 * Default viewing conditions used for color appearance calculations.
 */
public final class ViewingConditions {

    public static final ViewingConditions DEFAULT;

    public final float n;
    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float c;
    public final float nc;
    public final float[] rgbD;
    public final float fl;
    public final float flRoot;
    public final float z;

    static {
        float[] whitePoint = ColorMath.WHITE_POINT;
        float adaptingLuminance = (float) (ColorMath.midGrayY() * 63.66197723675813 / 100.0);
        float[][] xyzToCam16rgb = ColorMath.XYZ_TO_CAM16RGB;
        // Transforms the white point into CAM16 RGB, one matrix row per channel, giving the white
        // responses rW, gW and bW.
        float rW = whitePoint[0] * xyzToCam16rgb[0][0] + whitePoint[1] * xyzToCam16rgb[0][1]
                + whitePoint[2] * xyzToCam16rgb[0][2];
        float gW = whitePoint[0] * xyzToCam16rgb[1][0] + whitePoint[1] * xyzToCam16rgb[1][1]
                + whitePoint[2] * xyzToCam16rgb[1][2];
        float bW = whitePoint[0] * xyzToCam16rgb[2][0] + whitePoint[1] * xyzToCam16rgb[2][1]
                + whitePoint[2] * xyzToCam16rgb[2][2];
        // Degree of adaptation, clamped to [0, 1]
        float d = 1.0f - (float) Math.exp(((-adaptingLuminance) - 42.0f) / 92.0f) * 0.2777778f;
        d = d > 1.0f ? 1.0f : d < 0.0f ? 0.0f : d;
        // Per-channel adaptation gains blend 100 over the white response with 1 according to d. At
        // d equal to 1 the gain is 100/W, and at d equal to 0 every gain is 1.
        float[] rgbD = {
                d * (100.0f / rW) + 1.0f - d,
                d * (100.0f / gW) + 1.0f - d,
                d * (100.0f / bW) + 1.0f - d
        };
        // k and k4 give fl, the luminance-level adaptation factor, from the adapting luminance.
        // Its fourth root is stored as flRoot.
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float fl = 1.0f - k4;
        float fl2 =
                0.1f * fl * fl * (float) Math.cbrt(adaptingLuminance * 5.0) + (k4 * adaptingLuminance);
        // n is the background's relative luminance. It gives z as 1.48 plus its square root, and
        // the shared nbb and ncb as 0.725 over n to the power 0.2.
        float n = ColorMath.midGrayY() / whitePoint[1];
        float sqrt = (float) Math.sqrt(n) + 1.48f;
        float nbb = 0.725f / ((float) Math.pow(n, 0.2d));
        float pow =
                (float)
                        Math.pow(
                                (rgbD[0] * fl2 * rW) / 100.0, 0.42d);
        float pow2 =
                (float)
                        Math.pow(
                                (rgbD[1] * fl2 * gW) / 100.0, 0.42d);
        float pow3 =
                (float)
                        Math.pow(
                                (rgbD[2] * fl2 * bW) / 100.0, 0.42d);
        // Each adapted white channel goes through the nonlinear response 400p/(p+27.13). That
        // bounds each response below 400 and grows monotonically with p.
        float[] rgbAfter = {
                (400.0f * pow) / (pow + 27.13f),
                (400.0f * pow2) / (pow2 + 27.13f),
                (400.0f * pow3) / (27.13f + pow3)
        };
        // The achromatic white response weights red twice and blue by 0.05, and is then scaled by
        // nbb.
        float achromaticResponse = (2.0f * rgbAfter[0] + rgbAfter[1] + rgbAfter[2] * 0.05f) * nbb;
        // The surround factors are fixed at c 0.69 and nc 1.0, and nbb is passed for both nbb and
        // ncb.
        DEFAULT = new ViewingConditions(
                n, achromaticResponse, nbb, nbb, 0.69f, 1.0f, rgbD, fl2, (float) Math.pow(fl2, 0.25d), sqrt);
    }

    public ViewingConditions(
            float n,
            float aw,
            float nbb,
            float ncb,
            float c,
            float nc,
            float[] rgbD,
            float fl,
            float flRoot,
            float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }
}
