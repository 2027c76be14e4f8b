/*
 * A single shared factory that wraps each FactoryInput in a WrappedMessage and reports
 * MessagePrimitive as both its input and output class.
 */
package unnamed;

public final class MessageFactory implements MessageFactoryContract {

  public static final MessageFactory INSTANCE = new MessageFactory();

  @Override
  public final Object create(final FactoryInput input) {
    return new WrappedMessage(input);
  }

  @Override
  public final Class getInputClass() {
    return MessagePrimitive.class;
  }

  @Override
  public final Class getOutputClass() {
    return MessagePrimitive.class;
  }

}
