/*
 * A continuation that re-enters driver.process with itself on each resumption, keeping the resumed
 * value in result.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationBase {
   
   public PendingItem pending;
   
   public Object result;
   
   public int label;
   public final SuspendHost driver;
   
   public SuspendHost frame;

   public SuspendStateMachine(SuspendHost driver, ContinuationBase completion) {
      super(completion);
      this.driver = driver;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // The sign bit of label is set before re-entering, so process receives the flagged label
      // together with the stored result.
      this.label |= Integer.MIN_VALUE;
      Object rr = this.driver.process(this);
      return rr;
   }
}
