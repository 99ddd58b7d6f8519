/*
 * Holds shared button defaults: a style composition key and two four-value paddings, the small one
 * exactly half the large in every slot.
 */
package unnamed;

public abstract class ButtonDefaults {
    public static final CompositionLocalKey defaultStyle = new CompositionLocalKey(LambdaFactory.STYLE_DEFAULT, (byte) 1);
    public static final QuadValues largePadding = new QuadValues(0.16f, 0.24f, 0.08f, 0.24f);
    public static final QuadValues smallPadding = new QuadValues(0.08f, 0.12f, 0.04f, 0.12f);
}
