/*
 * Base for list adapters. Subclasses report the item count, create holders for a parent view and
 * bind holders to positions, and each adapter owns a ViewPool.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ItemAdapter {
    public final ViewPool viewPool = new ViewPool();
    public final int policy = 1;

    public abstract int getItemCount();

    public abstract void onBindViewHolder(ItemHolder itemHolder, int i);

    public abstract ItemHolder onCreateViewHolder(ViewGroup viewGroup);
}
