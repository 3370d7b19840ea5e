/*
 * Reads, checks, updates and writes reversi game states kept as JSON text. decode and
 * fromJsonObject build a GameState only for a known game name and a 64-cell board of '.', 'b' or
 * 'w'. applyMove either adopts a newer board sent with a higher ply or plays a stone for the side
 * whose turn it is. buildView derives stone counts, seat, permissions and outcome for one player,
 * and encode writes the state back in the shape fromJsonObject reads.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReversiBoards {
   public static final ReversiBoards INSTANCE = new ReversiBoards();
   /**
    * Only keys present here pass fromJsonObject, and buildView uses the mapped value as the title.
    */
   public static final Map gameNames;

   static {
      gameNames = Collections.singletonMap("reversi", "\u0420\u0435\u0432\u0435\u0440\u0441\u0438");
   }

   public static GameState applyMove(GameState state, String player, int ply, char color, int index, String board, Character turn) {
      String whitePlayer = state.whitePlayer;
      String blackPlayer = state.blackPlayer;
      int currentPly = state.ply;
      // An update is ignored when the game is over, the player name is blank, or the incoming ply
      // is older than the local one. Every rejected case returns the same state object.
      if (!state.over && !StringUtils.isBlank(player) && ply >= currentPly) {
         if (ply > currentPly) {
            // A newer board replaces the local one as a whole
            if (board != null && board.length() == 64) {
               for (int i = 0; i < board.length(); i++) {
                  char cell = board.charAt(i);
                  if (cell != '.' && cell != 'b' && cell != 'w') {
                     return state;
                  }
               }
               // Only a free seat of the given color is filled with the player, so a taken seat
               // keeps its owner. Example: local ply 5 and incoming ply 7 give a state at ply 8,
               // and a null turn marks it over.
               String newBlack = color == 'b' && blackPlayer == null ? player : blackPlayer;
               String newWhite = color == 'w' && whitePlayer == null ? player : whitePlayer;
               return GameState.create(state, newBlack, newWhite, board, turn, ply + 1, turn == null);
            }
         } else {
            Character currentTurn = state.turn;
            if (currentTurn != null && color == currentTurn.charValue()) {
               String seatOwner;
               if (color == 'b') {
                  seatOwner = blackPlayer;
               } else {
                  seatOwner = whitePlayer;
               }
               // A taken seat must belong to the player; a free seat may not be taken by the other side's player
               if ((seatOwner == null || seatOwner.equals(player)) && (seatOwner != null || !ObjectUtils.areEqual(color == 'b' ? whitePlayer : blackPlayer, player))) {
                  String currentBoard = state.board;
                  // The list holds the cells that become color when a stone goes on index. If it
                  // is empty, no board is built and the state comes back unchanged.
                  List flipped = ChatTextFormatter.flippedIndices(currentBoard, color, index);
                  Character nextTurn = null;
                  String newBoard;
                  if (flipped.isEmpty()) {
                     newBoard = null;
                  } else {
                     char[] cells = currentBoard.toCharArray();
                     cells[index] = color;
                     Iterator iterator = flipped.iterator();
                     while (iterator.hasNext()) {
                        cells[((Number)iterator.next()).intValue()] = color;
                     }
                     newBoard = new String(cells);
                  }
                  if (newBoard != null) {
                     char opponent;
                     if (color == 'b') {
                        opponent = 'w';
                     } else {
                        opponent = 'b';
                     }
                     // The opponent moves next if it has any valid move. Otherwise the mover plays
                     // again if it can, and if neither side can move, nextTurn stays null and the
                     // new state is marked over.
                     if (!ChatTextFormatter.validMoves(newBoard, opponent).isEmpty()) {
                        nextTurn = opponent;
                     } else if (!ChatTextFormatter.validMoves(newBoard, color).isEmpty()) {
                        nextTurn = color;
                     }
                     return GameState.create(state, color == 'b' && seatOwner == null ? player : blackPlayer, color == 'w' && seatOwner == null ? player : whitePlayer, newBoard, nextTurn, currentPly + 1, nextTurn == null);
                  }
               }
            }
         }
      }
      return state;
   }

   public static GameState decode(String text) {
      // Null or blank text gives null, and so does any exception from parsing or reading the JSON.
      // Callers therefore cannot tell a malformed message from a missing one.
      if (text != null && !StringUtils.isBlank(text)) {
         try {
            return fromJsonObject(new JSONObject(text));
         } catch (Exception e) {
            return null;
         }
      }
      return null;
   }

   public static GameState fromJsonObject(JSONObject json) {
      if (json != null) {
         // optString returns an empty string for a missing key, so a missing game or board fails
         // the checks below instead of throwing.
         String game = json.optString("game");
         if (gameNames.containsKey(game)) {
            String board = json.optString("board");
            if (board != null && board.length() == 64) {
               for (int i = 0; i < board.length(); i++) {
                  char cell = board.charAt(i);
                  if (cell != '.' && cell != 'b' && cell != 'w') {
                     return null;
                  }
               }
               // Only the strings b and w give a turn. A missing key or the JSON null written by
               // toJsonObject gives a null turn, which also forces over to true.
               String turnText = json.optString("turn");
               Character turn;
               if (ObjectUtils.areEqual(turnText, "b")) {
                  turn = 'b';
               } else if (ObjectUtils.areEqual(turnText, "w")) {
                  turn = 'w';
               } else {
                  turn = null;
               }
               JSONObject players = json.optJSONObject("players");
               String blackPlayer;
               if (players == null || (blackPlayer = players.optString("b")) == null || StringUtils.isBlank(blackPlayer)) {
                  blackPlayer = null;
               }
               String whitePlayer;
               if (players == null || (whitePlayer = players.optString("w")) == null || StringUtils.isBlank(whitePlayer)) {
                  whitePlayer = null;
               }
               return new GameState(game, blackPlayer, whitePlayer, board, turn, Math.max(0, json.optInt("ply", 0)), json.optBoolean("over", false) || turn == null);
            }
         }
      }
      return null;
   }

   public static GameView buildView(GameState state, String player) {
      boolean over = state.over;
      String whitePlayer = state.whitePlayer;
      String blackPlayer = state.blackPlayer;
      Character turn = state.turn;
      String board = state.board;
      int blackCount = 0;
      int whiteCount = 0;
      for (int i = 0; i < board.length(); i++) {
         char cell = board.charAt(i);
         if (cell != 'b') {
            if (cell == 'w') {
               whiteCount++;
            }
         } else {
            blackCount++;
         }
      }

      Character side;
      // player is dereferenced here, so it must not be null. A player in neither seat gets a null
      // side.
      if (player.equals(blackPlayer)) {
         side = 'b';
      } else if (player.equals(whitePlayer)) {
         side = 'w';
      } else {
         side = null;
      }

      // A spectator may take the seat whose turn it is while it is still free
      boolean canJoin;
      if (side == null && turn != null && (turn.charValue() == 'b' ? blackPlayer : whitePlayer) == null) {
         canJoin = true;
      } else {
         canJoin = false;
      }

      // This holds for the seated player whose turn it is or for a spectator who can join, and
      // never once the game is over.
      boolean canMove = !over && (ObjectUtils.areEqual(side, turn) || canJoin);

      String winner;
      // The winner is the seat with more stones, so 40 black against 24 white gives blackPlayer.
      // It is null while play continues, on a tie, or when the winning seat has no player.
      if (over) {
         if (blackCount > whiteCount) {
            winner = blackPlayer;
         } else if (whiteCount > blackCount) {
            winner = whitePlayer;
         } else {
            winner = null;
         }
      } else {
         winner = null;
      }

      String name = (String)gameNames.get(state.game);
      String title = name == null ? "\u041f\u0430\u0440\u0442\u0438\u044f" : name;
      boolean draw = over && blackCount == whiteCount;
      String turnPlayer = turn != null ? turn.charValue() == 'b' ? blackPlayer : whitePlayer : null;
      return new GameView(title, blackCount, whiteCount, side, canMove, canJoin, over, draw, winner, turnPlayer);
   }

   public static String encode(GameState state) throws JSONException {
      return toJsonObject(state).toString();
   }

   public static JSONObject toJsonObject(GameState state) throws JSONException {
      JSONObject players = new JSONObject();
      String blackPlayer = state.blackPlayer;
      if (blackPlayer != null) {
         players.put("b", blackPlayer);
      }

      String whitePlayer = state.whitePlayer;
      if (whitePlayer != null) {
         players.put("w", whitePlayer);
      }

      // v is written as 1 but fromJsonObject does not read it. Empty seats are left out of players
      // and read back as null.
      JSONObject json = new JSONObject().put("v", 1).put("game", state.game).put("players", players).put("board", state.board);
      Character turn = state.turn;
      Object turnValue;
      if (turn != null) {
         turnValue = turn.toString();
      } else {
         turnValue = JSONObject.NULL;
      }

      return json.put("turn", turnValue).put("ply", state.ply).put("over", state.over);
   }
}
