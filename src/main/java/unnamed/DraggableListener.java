/*
 * Callbacks a CardActor's touch handling reports to; onDrop is the one called on touch-down.
 */
package unnamed;

public interface DraggableListener {
    void onTap(CardActor actor);

    void onStateChanged(CardActor actor, boolean raised);

    void onSnapRequested(CardActor actor, boolean released, ConfirmCallback callback);

    void onDrop(CardActor actor);
}
