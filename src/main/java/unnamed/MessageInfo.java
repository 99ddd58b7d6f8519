/*
 * Holds a LiteMessage default instance, an info string and an object array together, offered as
 * MessageSchemaInfo.
 */
package unnamed;

public final class MessageInfo implements MessageSchemaInfo {
    public final LiteMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
