/*
 * Three severity levels, each tied to a fixed number from 0 to 2 returned by getNumber.
 */
package unnamed;

public enum Severity implements NumberedEnum  {
  WARNING(0),
  ERROR(1),
  HIDDEN(2);

  public final int number;

  Severity(int value) {
    this.number = value;
  }

  @Override
  public final int getNumber() {
    return number;
  }

}
