package unnamed;

import android.app.Person;

import androidx.core.graphics.drawable.IconCompat;

/** Stands in for androidx.core's Person (the original build's qg3: a, b, c, d are name, icon, key, bot). */
public class PersonInfo {
    public CharSequence name;
    public IconCompat icon;
    public String key;
    public boolean bot;

    public Person toPerson() {
        return new Person.Builder().setName(name).setIcon(icon != null ? icon.toIcon() : null).setKey(key).setBot(bot).build();
    }
}
