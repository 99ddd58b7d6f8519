package unnamed;

public final class ScaleFactors {
    public static final Object marker = new Object();

    private ScaleFactors() {
    }
}
