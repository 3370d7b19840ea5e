/*
 * Static integer arrays of attribute identifiers, grouped under track, dialog, toolbar and switch
 * names. The arrays are public and mutable, and every caller shares the same instance. switchIds
 * repeats three values that also appear in dialogIds.
 */
package unnamed;

public abstract class AttributeIds {
   public static final int[] trackIds = {16843173, 16843551, 16844359, 2130968621, 2130969058};

   public static final int[] dialogIds = {2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968,
         2130968969, 2130968970};

   public static final int[] toolbarIds = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968961, 2130968971,
         2130968972, 2130968973, 2130969546};

   public static final int[] switchIds = {2130968969, 2130968970, 2130968972};
}
