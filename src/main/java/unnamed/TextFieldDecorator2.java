/*
 * Recomposition lambda that calls ResourceCloser.show again. It passes the title, text, item and
 * selected lists, enabled flag, content and the select, remove and dismiss callbacks captured at
 * construction.
 */
package unnamed;

import java.util.List;

public final class TextFieldDecorator2 implements hp1 {
    public final String title;
    public final String text;
    public final List items;
    public final List selected;
    public final boolean enabled;
    public final hp1 content;
    public final DbTransaction onSelect;
    public final DbTransaction onRemove;
    public final Action onDismiss;

    public TextFieldDecorator2(String title, String text, List items, List selected, boolean enabled, hp1 content, DbTransaction onSelect, DbTransaction onRemove, Action onDismiss, int flags) {
        this.title = title;
        this.text = text;
        this.items = items;
        this.selected = selected;
        this.enabled = enabled;
        this.content = content;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        // obj must be the composer. obj2 must be a non-null Integer, or the cast or getClass call
        // throws. Its value is dropped, and ChangeFlags.update(1) supplies the change flags.
        bn0 composer = (bn0) obj;
        ((Integer) obj2).getClass();
        int changed = ChangeFlags.update(1);
        ResourceCloser.show(this.title, this.text, this.items, this.selected, this.enabled, this.content, this.onSelect, this.onRemove, this.onDismiss, composer, changed);
        return q45.a;
    }
}
