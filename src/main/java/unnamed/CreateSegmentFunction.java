/*
 * Function reference object for BufferedChannelKt.createSegment that builds a new ChannelSegment
 * from an id and the previous segment.
 */
package unnamed;

import java.util.Objects;

public final class CreateSegmentFunction extends FunctionReferenceImpl implements Function2 {

	public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, BufferedChannelKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

	public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object invoke(Object id, Object prev) {
		long p0 = ((Number) id).longValue();
		ChannelSegment p1 = (ChannelSegment) prev;
		ChannelSegment segment = BufferedChannelKt.NULL_SEGMENT;
		return new ChannelSegment(p0, p1, Objects.requireNonNull(p1._channel), 0);
	}
}
