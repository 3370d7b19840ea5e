package unnamed;

import android.graphics.ImageDecoder;

/**
 * Header listener for decoding an emoji asset into a notification avatar: asks for a software
 * bitmap, so it can be drawn onto a canvas bitmap and recycled.
 */
public final class AvatarDecodeListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
