package unnamed;

import java.util.ArrayList;

/**
 * The create button (kind 0): marks the screen busy and hands the group's name, the chosen
 * members' ids and the picked picture to {@code onCreate}.
 */
public final class CreateGroupAction implements ro1 {
    public final rf4 selected;
    public final jp1 onCreate;
    public final k13 name;
    public final vj4 loading;
    public final k13 avatar;
    public final int kind;

    public CreateGroupAction(rf4 selected, jp1 onCreate, k13 name, vj4 loading, k13 avatar, int kind) {
        this.selected = selected;
        this.onCreate = onCreate;
        this.name = name;
        this.loading = loading;
        this.avatar = avatar;
        this.kind = kind;
    }

    @Override
    public Object o() {
        ((k13) loading).setValue(Boolean.TRUE);
        Object picked = avatar.getValue();
        onCreate.r(((String) name.getValue()).trim(), new ArrayList(selected), picked == null ? null : picked.toString());
        return q45.a;
    }
}
