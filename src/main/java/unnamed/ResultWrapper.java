/*
 * Holds one RawResult, fixed at construction; a null value is not rejected.
 */
package unnamed;

public final class ResultWrapper {
    public final RawResult result;

    public ResultWrapper(RawResult result) {
        this.result = result;
    }
}
