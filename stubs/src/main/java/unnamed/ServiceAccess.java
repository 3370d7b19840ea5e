package unnamed;

/**
 * Stands in for the library type that ComputeTask's kind 8 (a library case nothing creates) finds
 * in ChatNotificationHelper.service: something that hands out an object for a number.
 */
public interface ServiceAccess {
    Object obtain(int key);
}
