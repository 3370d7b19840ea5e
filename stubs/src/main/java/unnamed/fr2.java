package unnamed;

/**
 * Stands in for ActivityResultLauncher: launch starts the contract's intent through the hosting
 * ComposeActivity and hands the parsed result to the callback; a permissions contract asks the
 * activity for the permissions instead.
 */
public final class fr2 implements ResultLauncher, PhotoPicker {
    private final ComposeActivity activity;
    private final g4 contract;
    to1 callback;

    public fr2(ComposeActivity activity, g4 contract, to1 callback) {
        this.activity = activity;
        this.contract = contract;
        this.callback = callback;
    }

    @Override
    public void launch(Object input) {
        if (contract.kind == g4.REQUEST_PERMISSIONS) {
            activity.requestPermissionsForResult((String[]) input, callback::f);
            return;
        }
        activity.launchForResult(contract.createIntent(activity, input),
                (resultCode, data) -> callback.f(contract.parseResult(resultCode, data)));
    }
}
