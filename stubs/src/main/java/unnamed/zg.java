package unnamed;

import android.content.Context;
import android.widget.EditText;

/** Stands in for the compatibility library's text field. */
public class zg extends EditText {
    public zg(Context context) {
        super(context);
    }
}
