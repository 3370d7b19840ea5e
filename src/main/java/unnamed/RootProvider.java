package unnamed;

public interface RootProvider {
    MediaCodecBase getRoot();
}
