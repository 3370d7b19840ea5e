package unnamed;

import kotlin.jvm.functions.Function1;

/** A game board's move callback: receives the move (JSON with ply, color, move, board and turn). */
public interface Listener extends Function1<Object, Object> {
}
