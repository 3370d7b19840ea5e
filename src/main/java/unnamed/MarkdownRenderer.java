package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class MarkdownRenderer {
    public static final long codeBackground;
    public static final long codeTextColor;
    public static final long languageLabelColor;
    public static final long lineNumberColor;
    public static final long highlightBackground;
    public static final long darkTextColor;
    public static final long lightTextColor;
    public static final Set<String> javaScriptKeywords;
    public static final Set<String> kotlinKeywords;
    public static final Set<String> sqlKeywords;
    public static final long keywordColor;
    public static final long stringColor;
    public static final long numberColor;
    public static final long commentColor;
    public static final long operatorColor;
    public static final RegexPattern urlPattern;

    public static final void renderMarkdown(
            String markdown,
            long background,
            UiModifier modifier,
            ComposeContext composer,
            int changed
    ) {
        VerticalAlignment topAlignment = ls1.m0;
        HorizontalArrangement startArrangement = ku2.a_2;
        HorizontalAlignment startAlignment = ls1.p0;
        VerticalArrangement topArrangement = ku2.c_2;
        composer.startRestartGroup(-245473948);
        int dirty = changed | (composer.changed(markdown) ? 4 : 2) | (composer.changedLong(background) ? 32 : 16) | 0x180;
        UiModifier resultModifier;
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            LinkSink linkSink = (LinkSink) composer.consume(UiLocals.linkSink);
            long textColor = NameFormatter.luminance(background) > 0.5F ? darkTextColor : lightTextColor;
            int index = 0;
            boolean invalid = (dirty & 0xe) == 4 | composer.changedLong(textColor);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = wm0.a;
            if (invalid || remembered == empty) {
                if (!StringUtils.contains(markdown, "```", false) && looksLikeCode(markdown)) {
                    // Unfenced text that looks like code becomes a single code block
                    remembered = CollectionUtils.listOfOne(new CodeBlock(StringUtils.trimEnd(markdown).toString(), null));
                } else {
                    ArrayList<Block> blocks = new ArrayList<>();
                    remembered = blocks;
                    List lines = StringUtils.split(markdown, new String[]{"\n"});
                    StringBuilder paragraph = new StringBuilder();
                    while (index < lines.size()) {
                        String line = (String) lines.get(index);
                        String trimmed = StringUtils.trim(line).toString();
                        if (PrefixUtils.startsWith(trimmed, "```", false)) {
                            flushParagraph(paragraph, blocks, textColor);
                            String language = StringUtils.trim(StringUtils.removePrefix(trimmed, "```")).toString();
                            if (language.length() <= 0) {
                                language = null;
                            }
                            StringBuilder code = new StringBuilder();
                            index++;
                            for (; index < lines.size() && !PrefixUtils.startsWith(StringUtils.trim((String) lines.get(index)).toString(), "```", false); index++) {
                                if (code.length() > 0) {
                                    code.append('\n');
                                }
                                code.append((String) lines.get(index));
                            }
                            // Skip the closing fence
                            index++;
                            blocks.add(new CodeBlock(code.toString(), language));
                            continue;
                        }
                        if (trimmed.length() == 0) {
                            flushParagraph(paragraph, blocks, textColor);
                        } else if (PrefixUtils.startsWith(trimmed, "#", false)) {
                            flushParagraph(paragraph, blocks, textColor);
                            int length = trimmed.length();
                            int hashEnd = 0;
                            String hashes;
                            while (true) {
                                if (hashEnd >= length) {
                                    hashes = trimmed;
                                    break;
                                }
                                if (trimmed.charAt(hashEnd) != '#') {
                                    hashes = trimmed.substring(0, hashEnd);
                                    break;
                                }
                                hashEnd++;
                            }
                            int level = hashes.length();
                            if (level > 3) {
                                level = 3;
                            }
                            int restLength = trimmed.length();
                            int textStart = 0;
                            String rest;
                            while (true) {
                                if (textStart >= restLength) {
                                    rest = "";
                                    break;
                                }
                                if (trimmed.charAt(textStart) != '#') {
                                    rest = trimmed.substring(textStart);
                                    break;
                                }
                                textStart++;
                            }
                            String headingText = StringUtils.trim(rest).toString();
                            int fontSize = level != 1 ? level != 2 ? 17 : 18 : 20;
                            AnnotatedBuilder headingBuilder = new AnnotatedBuilder();
                            int boldStyle = headingBuilder.pushStyle(new TextSpanStyle(0L, 0L, dn1.g0, null, null, null, null, 0L, null, null, null, 0L,
                                    null, null, 65531));
                            try {
                                headingBuilder.appendAnnotated(parseInline(headingText, textColor));
                            } finally {
                                headingBuilder.popTo(boldStyle);
                            }
                            AnnotatedText heading = headingBuilder.toAnnotatedString();
                            int spaceBefore = blocks.isEmpty() ? 0 : 8;
                            blocks.add(new Paragraph(heading, fontSize, spaceBefore));
                        } else if (PrefixUtils.startsWith(trimmed, "> ", false)) {
                            flushParagraph(paragraph, blocks, textColor);
                            blocks.add(new Quote(parseInline(StringUtils.removePrefix(trimmed, "> "), textColor)));
                        } else if (!PrefixUtils.startsWith(trimmed, "- ", false) && !PrefixUtils.startsWith(trimmed, "* ", false) && !PrefixUtils.startsWith(trimmed, "\u2022 ", false)) {
                            Pattern numbered = Pattern.compile("^\\d+[.)]\\s");
                            if (numbered.matcher(trimmed).find()) {
                                flushParagraph(paragraph, blocks, textColor);
                                blocks.add(new Paragraph(parseInline(trimmed, textColor), 16, 2));
                            } else {
                                if (paragraph.length() > 0) {
                                    paragraph.append('\n');
                                }
                                paragraph.append(line);
                            }
                        } else {
                            flushParagraph(paragraph, blocks, textColor);
                            AnnotatedBuilder bulletBuilder = new AnnotatedBuilder();
                            bulletBuilder.append("\u2022  ");
                            bulletBuilder.appendAnnotated(parseInline(StringUtils.drop(2, trimmed), textColor));
                            AnnotatedText bullet = bulletBuilder.toAnnotatedString();
                            blocks.add(new Paragraph(bullet, 16, 2));
                        }
                        index++;
                    }
                    flushParagraph(paragraph, blocks, textColor);
                }
                composer.updateRememberedValue(remembered);
            }
            List blocks = (List) remembered;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            UiModifier materialized = ModifierMaterializer.materialize(composer, baseModifier);
            NodeFactory factory = NodeSetters.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, NodeSetters.setLocalMap, localMap);
            KeyHashSetter keyHashSetter = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !ObjectUtils.equalsInt(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
            composer.startReplaceGroup(43036454);
            Iterator iterator = blocks.iterator();
            int blockIndex = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = blockIndex + 1;
                if (blockIndex < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                Block block = (Block) next;
                if (block instanceof Paragraph) {
                    composer.startReplaceGroup(-1502132397);
                    int spaceBefore;
                    if (blockIndex > 0 && (spaceBefore = ((Paragraph) block).spaceBefore) > 0) {
                        composer.startReplaceGroup(-1502095693);
                        SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c.f(baseModifier, spaceBefore));
                    } else {
                        composer.startReplaceGroup(-1518536946);
                    }
                    composer.endGroup(false);
                    Paragraph paragraphBlock = (Paragraph) block;
                    int fontSize = paragraphBlock.fontSize;
                    AnnotatedText text = paragraphBlock.text;
                    gw4 style = new gw4(background, TextUnits.sp(fontSize), null, 0L, 0, TextUnits.sp(fontSize + 3), 16646140);
                    boolean invalidHandler = composer.changedInstance(block) | composer.changedInstance(linkSink);
                    Object handler = composer.rememberedValue();
                    if (invalidHandler || handler == empty) {
                        handler = new MarkdownLinkClick(paragraphBlock, linkSink);
                        composer.updateRememberedValue(handler);
                    }
                    ClickableTextViews.clickableText(text, null, style, false, 0, 0, null, (DbTransaction) handler, composer, 0);
                    composer.endGroup(false);
                } else if (block instanceof Quote) {
                    composer.startReplaceGroup(-1501276394);
                    if (blockIndex > 0) {
                        composer.startReplaceGroup(-1295353871);
                        SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c.f(baseModifier, 4.0F));
                    } else {
                        composer.startReplaceGroup(-1518536946);
                    }
                    composer.endGroup(false);
                    UiModifier rowModifier = androidx.compose.foundation.layout.c.d(baseModifier, 1.0F);
                    RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(startArrangement, topAlignment, composer, 0);
                    int rowKeyHash = composer.compoundKeyHash;
                    LocalMap rowLocalMap = composer.currentLocalMap();
                    UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    NodeFactory rowFactory = NodeSetters.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(composer, NodeSetters.setLocalMap, rowLocalMap);
                    KeyHashSetter rowKeyHashSetter = NodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !ObjectUtils.equalsInt(composer.rememberedValue(), rowKeyHash)) {
                        ComposeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowKeyHashSetter);
                    }
                    NodeUpdater.set(composer, NodeSetters.setModifier, rowMaterialized);
                    // Vertical bar on the left of the quote
                    BoxLayout.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.p(baseModifier,
                            3.0F), 18.0F), ii0.c(0.6F, ColorConstants.barColor), r24.a(2.0F)), composer, 0);
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c.p(baseModifier, 8.0F));
                    AnnotatedText content = ((Quote) block).content;
                    long quoteColor = ii0.c(0.85F, background);
                    long quoteSize = TextUnits.sp(15);
                    long quoteLineHeight = TextUnits.sp(18);
                    TextViews.annotatedText(content, null, quoteColor, quoteSize, new FontStyleValue(1), null, 0L, quoteLineHeight, 0, false, 0, 0, null, null, null, composer, 3072, 6,
                            261090);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    if (!(block instanceof CodeBlock)) {
                        composer.startReplaceGroup(-1295379595);
                        composer.endGroup(false);
                        Errors.unexpectedBranch();
                        return;
                    }
                    composer.startReplaceGroup(-1500361243);
                    if (blockIndex > 0) {
                        composer.startReplaceGroup(-1295326383);
                        SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c.f(baseModifier, 6.0F));
                    } else {
                        composer.startReplaceGroup(-1518536946);
                    }
                    composer.endGroup(false);
                    UiModifier fullWidth = androidx.compose.foundation.layout.c.d(baseModifier, 1.0F);
                    q24 shape = r24.a(10.0F);
                    UiModifier boxModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.b(fullWidth, codeBackground, shape),
                            new androidx.compose.foundation.layout.PaddingValuesImpl(10.0F, 8.0F, 10.0F, 8.0F));
                    ColumnMeasurePolicy codePolicy = ColumnLayout.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                    int codeKeyHash = composer.compoundKeyHash;
                    LocalMap codeLocalMap = composer.currentLocalMap();
                    UiModifier codeMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                    NodeFactory codeFactory = NodeSetters.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(codeFactory);
                    } else {
                        composer.useNode();
                    }
                    MeasurePolicySetter measurePolicySetter = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(composer, measurePolicySetter, codePolicy);
                    NodeSetter localMapSetter = NodeSetters.setLocalMap;
                    NodeUpdater.set(composer, localMapSetter, codeLocalMap);
                    KeyHashSetter codeKeyHashSetter = NodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !ObjectUtils.equalsInt(composer.rememberedValue(), codeKeyHash)) {
                        ComposeHelpers.applyKeyHash(codeKeyHash, composer, codeKeyHash, codeKeyHashSetter);
                    }
                    NodeSetter modifierSetter = NodeSetters.setModifier;
                    NodeUpdater.set(composer, modifierSetter, codeMaterialized);
                    CodeBlock codeBlock = (CodeBlock) block;
                    String code = codeBlock.code;
                    String language = codeBlock.language;
                    GenericFontFamily monospace = FontFamilies.monospace;
                    if (language == null) {
                        composer.startReplaceGroup(1015456168);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1015456169);
                        long labelSize = TextUnits.sp(11);
                        TextViews.text(language, null, languageLabelColor, labelSize, null, null, monospace, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3456,
                                0, 130994);
                        SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c.f(baseModifier, 4.0F));
                        composer.endGroup(false);
                    }
                    boolean codeChanged = composer.changed(code);
                    Object rememberedLines = composer.rememberedValue();
                    if (codeChanged || rememberedLines == empty) {
                        rememberedLines = StringUtils.split(code, new String[]{"\n"});
                        composer.updateRememberedValue(rememberedLines);
                    }
                    Iterable codeLines = (List) rememberedLines;
                    UiModifier scrollModifier = ScrollModifiers.horizontalScroll(baseModifier, ScrollModifiers.rememberScrollState(composer));
                    RowMeasurePolicy codeRowPolicy = RowLayout.rowMeasurePolicy(startArrangement, topAlignment, composer, 0);
                    int codeRowKeyHash = composer.compoundKeyHash;
                    LocalMap codeRowLocalMap = composer.currentLocalMap();
                    UiModifier codeRowMaterialized = ModifierMaterializer.materialize(composer, scrollModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(codeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, measurePolicySetter, codeRowPolicy);
                    NodeUpdater.set(composer, localMapSetter, codeRowLocalMap);
                    if (composer.inserting || !ObjectUtils.equalsInt(composer.rememberedValue(), codeRowKeyHash)) {
                        ComposeHelpers.applyKeyHash(codeRowKeyHash, composer, codeRowKeyHash, codeKeyHashSetter);
                    }
                    NodeUpdater.set(composer, modifierSetter, codeRowMaterialized);
                    // Line number column
                    ColumnMeasurePolicy numbersPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, ls1.r0, composer, 48);
                    int numbersKeyHash = composer.compoundKeyHash;
                    LocalMap numbersLocalMap = composer.currentLocalMap();
                    UiModifier numbersMaterialized = ModifierMaterializer.materialize(composer, baseModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(codeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, measurePolicySetter, numbersPolicy);
                    NodeUpdater.set(composer, localMapSetter, numbersLocalMap);
                    if (composer.inserting || !ObjectUtils.equalsInt(composer.rememberedValue(), numbersKeyHash)) {
                        ComposeHelpers.applyKeyHash(numbersKeyHash, composer, numbersKeyHash, codeKeyHashSetter);
                    }
                    NodeUpdater.set(composer, modifierSetter, numbersMaterialized);
                    composer.startReplaceGroup(423415275);
                    int lineIndex = 0;
                    for (Object codeLine : codeLines) {
                        int lineNumber = lineIndex + 1;
                        if (lineIndex < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        String number = String.valueOf(lineNumber);
                        long numberSize = TextUnits.sp(12);
                        long numberLineHeight = TextUnits.sp(17);
                        TextViews.text(number, null, lineNumberColor, numberSize, null, null, monospace, 0L, null, null, numberLineHeight, 0, false, 0, 0, null, composer, 3456, 6,
                                129970);
                        lineIndex = lineNumber;
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c.p(baseModifier, 10.0F));
                    // Highlighted code column
                    ColumnMeasurePolicy linesPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                    int linesKeyHash = composer.compoundKeyHash;
                    LocalMap linesLocalMap = composer.currentLocalMap();
                    UiModifier linesMaterialized = ModifierMaterializer.materialize(composer, baseModifier);
                    NodeFactory linesFactory = NodeSetters.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(linesFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, linesPolicy);
                    NodeUpdater.set(composer, NodeSetters.setLocalMap, linesLocalMap);
                    KeyHashSetter linesKeyHashSetter = NodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !ObjectUtils.equalsInt(composer.rememberedValue(), linesKeyHash)) {
                        ComposeHelpers.applyKeyHash(linesKeyHash, composer, linesKeyHash, linesKeyHashSetter);
                    }
                    NodeUpdater.set(composer, NodeSetters.setModifier, linesMaterialized);
                    composer.startReplaceGroup(117980307);
                    for (String codeLine : (Iterable<String>) codeLines) {
                        Pattern sqlPattern = Pattern.compile("(?i)\\b(\u0432\u044b\u0431\u0440\u0430\u0442\u044c|\u043f\u043e\u043c\u0435\u0441\u0442\u0438\u0442\u044c|\u0438\u043d\u0434\u0435\u043a\u0441\u0438\u0440\u043e\u0432\u0430\u0442\u044c|select\\s+.+\\s+from)\\b");
                        boolean isSql = sqlPattern.matcher(codeLine).find();
                        Set sql = sqlKeywords;
                        Set keywords;
                        if (isSql) {
                            keywords = sql;
                        } else {
                            Pattern kotlinPattern = Pattern.compile("\\b(fun |val |var |package |suspend |override )");
                            if (kotlinPattern.matcher(codeLine).find()) {
                                keywords = kotlinKeywords;
                            } else {
                                keywords = javaScriptKeywords;
                            }
                        }
                        // "--" starts a comment only in SQL
                        int sqlComments = keywords == sql ? 1 : 0;
                        AnnotatedBuilder highlighter = new AnnotatedBuilder();
                        ValueHolder word = new ValueHolder();
                        word.value = new StringBuilder();
                        int position = 0;
                        while (position < codeLine.length()) {
                            char current = codeLine.charAt(position);
                            int after = position + 1;
                            char following;
                            if (after < codeLine.length()) {
                                following = codeLine.charAt(after);
                            } else {
                                following = ' ';
                            }
                            int end;
                            if (current == '/' && (following == '/' || following == '*')) {
                                flushWord(word, keywords, highlighter);
                                if (following == '/') {
                                    end = StringUtils.indexOfChar(codeLine, '\n', position, 4);
                                    if (end == -1) {
                                        end = codeLine.length();
                                    }
                                } else {
                                    end = StringUtils.indexOfString(codeLine, "*/", position + 2, false, 4);
                                    if (end == -1) {
                                        end = codeLine.length();
                                    } else {
                                        end += 2;
                                    }
                                }
                                int commentStyle = highlighter.pushStyle(new TextSpanStyle(commentColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                        null, null, 65534));
                                try {
                                    highlighter.append(codeLine.substring(position, end));
                                } finally {
                                    highlighter.popTo(commentStyle);
                                }
                            } else if (sqlComments != 0 && current == '-' && following == '-') {
                                flushWord(word, keywords, highlighter);
                                end = StringUtils.indexOfChar(codeLine, '\n', position, 4);
                                if (end == -1) {
                                    end = codeLine.length();
                                }
                                int commentStyle = highlighter.pushStyle(new TextSpanStyle(commentColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                        null, null, 65534));
                                try {
                                    highlighter.append(codeLine.substring(position, end));
                                } finally {
                                    highlighter.popTo(commentStyle);
                                }
                            } else {
                                if (current != '"' && current != '\'' && current != '`') {
                                    if (!Character.isLetterOrDigit(current) && current != '_' && current != '$'
                                            && current != '.') {
                                        flushWord(word, keywords, highlighter);
                                        boolean punctuation = StringUtils.containsChar("{}()[];,.", current);
                                        StringBuilder output = highlighter.text;
                                        if (punctuation) {
                                            int operatorStyle = highlighter.pushStyle(new TextSpanStyle(operatorColor, 0L, null, null, null, null, null, 0L, null,
                                                    null, null, 0L, null, null, 65534));
                                            try {
                                                output.append(current);
                                            } finally {
                                                highlighter.popTo(operatorStyle);
                                            }
                                        } else {
                                            output.append(current);
                                        }
                                    } else {
                                        ((StringBuilder) word.value).append(current);
                                    }
                                    position = after;
                                    continue;
                                }
                                flushWord(word, keywords, highlighter);
                                // Find the closing quote, skipping escaped characters
                                for (; after < codeLine.length() && codeLine.charAt(after) != current; after++) {
                                    if (codeLine.charAt(after) == '\\') {
                                        after++;
                                    }
                                }
                                after++;
                                end = Math.min(after, codeLine.length());
                                int stringStyle = highlighter.pushStyle(new TextSpanStyle(stringColor, 0L, null, null, null, null, null, 0L, null, null, null,
                                        0L, null, null, 65534));
                                try {
                                    highlighter.append(codeLine.substring(position, end));
                                } finally {
                                    highlighter.popTo(stringStyle);
                                }
                            }
                            position = end;
                        }
                        flushWord(word, keywords, highlighter);
                        AnnotatedText highlighted = highlighter.toAnnotatedString();
                        long codeSize = TextUnits.sp(13);
                        long codeLineHeight = TextUnits.sp(17);
                        TextViews.annotatedText(highlighted, null, codeTextColor, codeSize, null, monospace, 0L, codeLineHeight, 0, false, 0, 0, null, null, null, composer, 3456, 390,
                                256946);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(true);
                    composer.endGroup(true);
                    if (blockIndex < blocks.size() - 1) {
                        composer.startReplaceGroup(-1295237647);
                        SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c.f(baseModifier, 6.0F));
                    } else {
                        composer.startReplaceGroup(-1518536946);
                    }
                    composer.endGroup(false);
                    composer.endGroup(false);
                }
                blockIndex = nextIndex;
            }
            composer.endGroup(false);
            composer.endGroup(true);
            resultModifier = baseModifier;
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RenderMarkdownBlock(markdown, background, resultModifier, changed);
        }
    }

    // Replaces \0n\0 placeholders with the n-th escaped inline code span in monospace
    public static final void appendPlaceholders(AnnotatedBuilder builder, String part, ArrayList<String> escaped) {
        MatchSequence matches = RegexPattern.findAll(new RegexPattern("\u0000(\\d+)\u0000"), part);
        MatchIterator iterator = new MatchIterator(matches);
        int lastIndex = 0;
        while (iterator.hasNext()) {
            RegexMatch match = (RegexMatch) iterator.next();
            builder.append(part.substring(lastIndex, match.range().first));
            int styleIndex = builder.pushStyle(new TextSpanStyle(0L, 0L, null, null, null, FontFamilies.monospace, null, 0L, null, null, null, highlightBackground, null, null, 63455));
            try {
                builder.append((String) escaped.get(Integer.parseInt((String) ((GroupValues) match.groupValues()).get(1))));
            } finally {
                builder.popTo(styleIndex);
            }
            lastIndex = match.range().last + 1;
        }
        builder.append(part.substring(lastIndex));
    }

    public static final boolean isMarkdown(String text) {
        if (!looksLikeCode(text) && !StringUtils.contains(text, "```", false) && !StringUtils.containsChar(text, '`') && !StringUtils.contains(text, "**", false)
                && !StringUtils.contains(text, "](http", false)) {
            RegexPattern url = urlPattern;
            if (!url.pattern.matcher(text).find()) {
                Pattern pattern = Pattern.compile("(?m)^\\s*(#{1,3} |[-*\u2022] |> |\\d+[.)]\\s)");
                if (!pattern.matcher(text).find()) {
                    return false;
                }
            }
        }
        return true;
    }

    // Appends the pending word, colored as keyword or number when it is one
    public static final void flushWord(ValueHolder word, Set keywords, AnnotatedBuilder builder) {
        if (((CharSequence) word.value).length() == 0) {
            return;
        }
        String token = ((StringBuilder) word.value).toString();
        String lower = token.toLowerCase(Locale.ROOT);
        if (keywords.contains(lower)) {
            int styleIndex = builder.pushStyle(new TextSpanStyle(keywordColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                builder.append(token);
            } finally {
                builder.popTo(styleIndex);
            }
        } else {
            Pattern pattern = Pattern.compile("^\\d[\\d._]*$");
            if (pattern.matcher(token).matches()) {
                int styleIndex = builder.pushStyle(new TextSpanStyle(numberColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    builder.append(token);
                } finally {
                    builder.popTo(styleIndex);
                }
            } else {
                builder.append(token);
            }
        }
        word.value = new StringBuilder();
    }

    public static final AnnotatedText parseInline(String raw, long textColor) {
        AnnotatedBuilder builder = new AnnotatedBuilder();
        ArrayList<String> escaped = new ArrayList<>();
        String processed = new RegexPattern("`([^`]+)`").replace(raw, new DispatchingFunction(escaped, 13));
        MatchSequence matches = RegexPattern.findAll(new RegexPattern("(\\*\\*|__)(.+?)\\1|(\\*|_)(.+?)\\3|\\[([^\\]]+)]\\((https?://[^)\\s]+)\\)"), processed);
        MatchIterator iterator = new MatchIterator(matches);
        int lastIndex = 0;
        while (iterator.hasNext()) {
            RegexMatch match = (RegexMatch) iterator.next();
            appendAutoLinks(builder, escaped, textColor, processed.substring(lastIndex, match.range().first));
            if (((CharSequence) ((GroupValues) match.groupValues()).get(2)).length() > 0) {
                int styleIndex = builder.pushStyle(new TextSpanStyle(0L, 0L, dn1.g0, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65531));
                try {
                    appendAutoLinks(builder, escaped, textColor, (String) ((GroupValues) match.groupValues()).get(2));
                } finally {
                    builder.popTo(styleIndex);
                }
            } else if (((CharSequence) ((GroupValues) match.groupValues()).get(4)).length() > 0) {
                int styleIndex = builder.pushStyle(new TextSpanStyle(0L, 0L, null, new FontStyleValue(1), null, null, null, 0L, null, null, null, 0L, null, null,
                        65527));
                try {
                    appendAutoLinks(builder, escaped, textColor, (String) ((GroupValues) match.groupValues()).get(4));
                } finally {
                    builder.popTo(styleIndex);
                }
            } else if (((CharSequence) ((GroupValues) match.groupValues()).get(5)).length() > 0) {
                builder.pushUrl((String) ((GroupValues) match.groupValues()).get(6));
                int styleIndex = builder.pushStyle(new TextSpanStyle(textColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorations.underline, null, 61438));
                try {
                    builder.append((String) ((GroupValues) match.groupValues()).get(5));
                } finally {
                    builder.popTo(styleIndex);
                }
                builder.pop();
            }
            lastIndex = match.range().last + 1;
        }
        appendAutoLinks(builder, escaped, textColor, processed.substring(lastIndex));
        return builder.toAnnotatedString();
    }

    public static final void appendAutoLinks(AnnotatedBuilder builder, ArrayList<String> escaped, long textColor, String input) {
        MatchSequence matches = RegexPattern.findAll(urlPattern, input);
        MatchIterator iterator = new MatchIterator(matches);
        int lastIndex = 0;
        while (iterator.hasNext()) {
            RegexMatch match = (RegexMatch) iterator.next();
            appendPlaceholders(builder, input.substring(lastIndex, match.range().first), escaped);
            String link = match.matcher.group();
            builder.pushUrl(PrefixUtils.startsWith(link, "www.", false) ? "https://".concat(link) : link);
            int styleIndex = builder.pushStyle(new TextSpanStyle(textColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorations.underline, null, 61438));
            try {
                builder.append(link);
            } finally {
                builder.popTo(styleIndex);
            }
            builder.pop();
            lastIndex = match.range().last + 1;
        }
        appendPlaceholders(builder, input.substring(lastIndex), escaped);
    }

    // Multi-line text counts as code when at least two code-like patterns match
    public static final boolean looksLikeCode(String text) {
        if (StringUtils.containsChar(text, '\n')) {
            List patterns = CollectionUtils.listOf(new RegexPattern[]{new RegexPattern("(?m)^\\s*(import|export|const|let|var|function|class|def|fun|package|public|private)\\b"),
                    new RegexPattern("(?m)[;{}]\\s*$"), new RegexPattern("=>|::|->|\\+=|===|!=="), new RegexPattern("(?m)^\\s{2,}\\S"),
                    new RegexPattern("(?i)\\b(\u0412\u042b\u0411\u0420\u0410\u0422\u042c|\u041f\u041e\u041c\u0415\u0421\u0422\u0418\u0422\u042c|SELECT|INSERT|UPDATE)\\b"),
                    new RegexPattern("</?[a-z][\\w-]*>")});
            int count;
            if (patterns.isEmpty()) {
                count = 0;
            } else {
                Iterator iterator = patterns.iterator();
                count = 0;
                while (iterator.hasNext()) {
                    RegexPattern pattern = (RegexPattern) iterator.next();
                    if (pattern.pattern.matcher(text).find() && ++count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            if (count >= 2) {
                return true;
            }
        }
        return false;
    }

    public static final void flushParagraph(StringBuilder paragraph, ArrayList<Block> blocks, long textColor) {
        if (!StringUtils.isBlank(paragraph)) {
            blocks.add(new Paragraph(parseInline(StringUtils.trimEnd(paragraph.toString()).toString(), textColor), 16, blocks.isEmpty() ? 0 : 4));
        }
        paragraph.setLength(0);
    }

    static {
        codeBackground = NameFormatter.toColor(4279375391L);
        codeTextColor = NameFormatter.toColor(4292271851L);
        languageLabelColor = NameFormatter.toColor(4287142314L);
        lineNumberColor = NameFormatter.toColor(2365587455L);
        highlightBackground = NameFormatter.toColorInt(864059520);
        darkTextColor = NameFormatter.toColor(4286568688L);
        lightTextColor = NameFormatter.toColor(4278939532L);

        // javaScriptKeywords
        String text = StringUtils.trim("\n    import export from as default const let var function return class extends\n    new this super if else for while do switch case break continue try catch\n    finally throw typeof instanceof in of await async yield delete void\n    true false null undefined static get set\n").toString();
        Pattern regex = Pattern.compile("\\s+");
        Matcher matcher = regex.matcher(text);
        List words;
        if (!matcher.find()) {
            words = CollectionUtils.listOfOne(text);
        } else {
            ArrayList<String> arrayList = new ArrayList<>(10);
            int lastStart = 0;
            do {
                arrayList.add(text.subSequence(lastStart, matcher.start()).toString());
                lastStart = matcher.end();
            } while (matcher.find());
            arrayList.add(text.subSequence(lastStart, text.length()).toString());
            words = arrayList;
        }
        javaScriptKeywords = ListUtils.toSet(words);

        // kotlinKeywords
        String kotlinText = StringUtils.trim("\n    package import fun val var class object interface data sealed enum companion\n    return if else when for while do try catch finally throw is as in out\n    override private public internal protected suspend true false null this super\n").toString();
        Pattern kotlinRegex = Pattern.compile("\\s+");
        Matcher kotlinMatcher = kotlinRegex.matcher(kotlinText);
        List kotlinWords;
        if (!kotlinMatcher.find()) {
            kotlinWords = CollectionUtils.listOfOne(kotlinText);
        } else {
            ArrayList<String> kotlinArrayList = new ArrayList<>(10);
            int kotlinLastStart = 0;
            do {
                kotlinArrayList.add(kotlinText.subSequence(kotlinLastStart, kotlinMatcher.start()).toString());
                kotlinLastStart = kotlinMatcher.end();
            } while (kotlinMatcher.find());
            kotlinArrayList.add(kotlinText.subSequence(kotlinLastStart, kotlinText.length()).toString());
            kotlinWords = kotlinArrayList;
        }
        kotlinKeywords = ListUtils.toSet(kotlinWords);

        // sqlKeywords
        String sqlText = StringUtils.trim("\n    select from where group by order having join left right inner outer on as\n    insert into values update set delete create table drop alter index union all\n    case when then else end distinct limit offset and or not null is like between\n    \u0432\u044b\u0431\u0440\u0430\u0442\u044c \u0438\u0437 \u0433\u0434\u0435 \u0441\u0433\u0440\u0443\u043f\u043f\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u0443\u043f\u043e\u0440\u044f\u0434\u043e\u0447\u0438\u0442\u044c \u0438\u043c\u0435\u044e\u0449\u0438\u0435 \u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u0435 \u043b\u0435\u0432\u043e\u0435 \u043f\u0440\u0430\u0432\u043e\u0435\n    \u0432\u043d\u0443\u0442\u0440\u0435\u043d\u043d\u0435\u0435 \u043f\u043e \u043a\u0430\u043a \u043f\u043e\u043c\u0435\u0441\u0442\u0438\u0442\u044c \u0438\u043d\u0434\u0435\u043a\u0441\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u0432\u044b\u0431\u043e\u0440 \u043a\u043e\u0433\u0434\u0430 \u0442\u043e\u0433\u0434\u0430 \u0438\u043d\u0430\u0447\u0435 \u043a\u043e\u043d\u0435\u0446\n    \u043e\u0431\u044a\u0435\u0434\u0438\u043d\u0438\u0442\u044c \u0432\u0441\u0435 \u0440\u0430\u0437\u043b\u0438\u0447\u043d\u044b\u0435 \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u044f \u043e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u0443\u0434\u0430\u043b\u0438\u0442\u044c \u0441\u043e\u0437\u0434\u0430\u0442\u044c \u0442\u0430\u0431\u043b\u0438\u0446\u0443\n").toString();
        Pattern sqlRegex = Pattern.compile("\\s+");
        Matcher sqlMatcher = sqlRegex.matcher(sqlText);
        List sqlWords;
        if (!sqlMatcher.find()) {
            sqlWords = CollectionUtils.listOfOne(sqlText);
        } else {
            ArrayList<String> sqlArrayList = new ArrayList<>(10);
            int sqlLastStart = 0;
            do {
                sqlArrayList.add(sqlText.subSequence(sqlLastStart, sqlMatcher.start()).toString());
                sqlLastStart = sqlMatcher.end();
            } while (sqlMatcher.find());
            sqlArrayList.add(sqlText.subSequence(sqlLastStart, sqlText.length()).toString());
            sqlWords = sqlArrayList;
        }
        sqlKeywords = ListUtils.toSet(sqlWords);

        keywordColor = NameFormatter.toColor(4291269354L);
        stringColor = NameFormatter.toColor(4291029133L);
        numberColor = NameFormatter.toColor(4294413420L);
        commentColor = NameFormatter.toColor(4284448407L);
        operatorColor = NameFormatter.toColor(4287225343L);

        urlPattern = new RegexPattern("(?i)\\b((?:https?://|www\\.)[^\\s<>\"'\\]\\)]+[^\\s<>\"'\\]\\).,!?:;])");
    }
}
