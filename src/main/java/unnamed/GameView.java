/*
 * Immutable display state of one game: title, two scores, the viewer's color, turn and join flags,
 * end and draw flags, the winner and the user whose turn it is. equals compares every field, using
 * Checks.areEqual for the nullable color, winner and turnUser. Title is dereferenced directly, so
 * it must be non-null. hashCode folds the same fields in declaration order with a multiplier of
 * 31.
 */
package unnamed;

public final class GameView {
   public final String title;
   public final int scoreBlack;
   public final int scoreWhite;
   public final Character myColor;
   public final boolean myTurn;
   public final boolean canJoin;
   public final boolean over;
   public final boolean draw;
   public final String winner;
   public final String turnUser;

   public GameView(final String title, final int scoreBlack, final int scoreWhite, final Character myColor, final boolean myTurn, final boolean canJoin, final boolean over, final boolean draw, final String winner, final String turnUser) {
      this.title = title;
      this.scoreBlack = scoreBlack;
      this.scoreWhite = scoreWhite;
      this.myColor = myColor;
      this.myTurn = myTurn;
      this.canJoin = canJoin;
      this.over = over;
      this.draw = draw;
      this.winner = winner;
      this.turnUser = turnUser;
   }

   public boolean equals(Object other) {
      // The identity shortcut returns true before any field is compared.
      if (this != other) {
         if (other instanceof GameView) {
            GameView that = (GameView)other;
            if (this.title.equals(that.title)
               && this.scoreBlack == that.scoreBlack
               && this.scoreWhite == that.scoreWhite
               && Checks.areEqual(this.myColor, that.myColor)
               && this.myTurn == that.myTurn
               && this.canJoin == that.canJoin
               && this.over == that.over
               && this.draw == that.draw
               && Checks.areEqual(this.winner, that.winner)
               && Checks.areEqual(this.turnUser, that.turnUser)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // The hash starts from title's hash times 31, then folds in each score through
      // JsonBuilders.hashInt. A null title throws here, just as it does in equals.
      int result = JsonBuilders.hashInt(this.scoreBlack, this.title.hashCode() * 31, 31);
      int part = JsonBuilders.hashInt(this.scoreWhite, result, 31);
      Character myColor = this.myColor;
      // A null color contributes 0, the same amount as the character with code 0, so these two
      // cases are told apart only by equals.
      if (myColor == null) {
         result = 0;
      } else {
         result = myColor.hashCode();
      }

      // The nested hashBoolean calls fold the flags innermost first: myTurn, then canJoin, then
      // over, then draw.
      result = HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashBoolean((part + result) * 31, 31, this.myTurn), 31, this.canJoin), 31, this.over), 31, this.draw);
      String winner = this.winner;
      if (winner == null) {
         part = 0;
      } else {
         part = winner.hashCode();
      }

      // Multiplies by 31 before turnUser's hash is added, the same step used between the earlier
      // fields.
      result = (result + part) * 31;
      String turnUser = this.turnUser;
      if (turnUser == null) {
         part = 0;
      } else {
         part = turnUser.hashCode();
      }

      return result + part;
   }

   public String toString() {
      String title = this.title;
      int scoreBlack = this.scoreBlack;
      int scoreWhite = this.scoreWhite;
      Character myColor = this.myColor;
      boolean myTurn = this.myTurn;
      boolean canJoin = this.canJoin;
      boolean over = this.over;
      boolean draw = this.draw;
      String winner = this.winner;
      String turnUser = this.turnUser;
      StringBuilder builder = new StringBuilder();
      // The printed label is View, not the class name.
      builder.append("View(title=");
      builder.append(title);
      builder.append(", scoreBlack=");
      builder.append(scoreBlack);
      builder.append(", scoreWhite=");
      builder.append(scoreWhite);
      builder.append(", myColor=");
      builder.append(myColor);
      builder.append(", myTurn=");
      builder.append(myTurn);
      builder.append(", canJoin=");
      builder.append(canJoin);
      builder.append(", over=");
      builder.append(over);
      builder.append(", draw=");
      builder.append(draw);
      builder.append(", winner=");
      builder.append(winner);
      builder.append(", turnUser=");
      builder.append(turnUser);
      builder.append(")");
      return builder.toString();
   }
}
