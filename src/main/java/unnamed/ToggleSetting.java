/*
 * Boolean setting that writes its current enabled flag into a segment as On or Off; the source and
 * the starting value are also handed to the ToggleHandler passed to the base setting.
 */
package unnamed;

public final class ToggleSetting extends BaseSetting {
    public final LazyInitializer updateHandler;
    public DbTransaction source;
    /**
     * Mutable, and apply reads it each time it runs, so changing it affects later segments.
     */
    public boolean enabled;

    public ToggleSetting(boolean enabled, SurfaceHandle nameRes, boolean requiresRestart, SettingsScope scope, final DbTransaction source) {
        super(nameRes, null, requiresRestart, null, scope, new ToggleHandler(source, enabled, 1));
        this.enabled = enabled;
        this.source = source;
        this.updateHandler = new LazyInitializer(this, 11);
    }

    @Override
    public final void apply(SegmentBuilder segment) {
        segment.set(SettingKeys.ENABLED, this.enabled ? SwitchValue.On : SwitchValue.Off);
    }
}
