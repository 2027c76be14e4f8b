/*
 * Callback interface that receives one EventData for each event.
 */
package unnamed;

public interface EventCallback {
    void onEvent(EventData eventData);
}
