/*
 * Builds one ProtoMessage through chained setters. The constructor gets the message to fill from
 * the default instance, setName and setDetail write into it through ProtoMessage's static setters,
 * and build returns that same object.
 */
package unnamed;

public final class ProtoMessageBuilder {
    public final ProtoMessage defaultInstance;
    public final ProtoMessage instance;

    public ProtoMessageBuilder(ProtoMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (ProtoMessage) defaultInstance.dynamicMethod(4);
    }

    public ProtoMessageBuilder setName(String name) {
        ProtoMessage.setName(instance, name);
        return this;
    }

    public ProtoMessageBuilder setDetail(String detail) {
        ProtoMessage.setDetail(instance, detail);
        return this;
    }

    public ProtoMessage build() {
        // Returns the live instance, so setters called after build still change the message that
        // was handed out.
        return instance;
    }
}
