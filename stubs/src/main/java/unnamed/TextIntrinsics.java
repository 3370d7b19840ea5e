package unnamed;

/** Stands in for Compose's ParagraphIntrinsics: a paragraph's intrinsic widths (none measured here). */
public interface TextIntrinsics {
}
