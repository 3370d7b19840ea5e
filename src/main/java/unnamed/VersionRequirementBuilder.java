/*
 * Builds VersionRequirement messages in protobuf builder style, with bitField0 recording which of
 * six fields are set: 0x1 version, 0x2 errorCode, 0x4 level, 0x8 majorVersion, 0x10 minorVersion,
 * 0x20 versionKind. Parsing and merging both end in mergeFrom(VersionRequirement), which copies
 * only fields marked present in the source, and buildPartial turns the builder back into a message
 * carrying the same presence bits.
 */
package unnamed;

public final class VersionRequirementBuilder extends AbstractMessageBuilder implements MessageOrBuilder {
    public int bitField0;
    public int version;
    public int errorCode;
    public Severity level;
    public int majorVersion;
    public int minorVersion;
    public VersionKind versionKind;

    /**
     * New builders start with level ERROR and versionKind LANGUAGE_VERSION without setting their
     * presence bits, so these defaults reach a built message but are not marked present.
     */
    public static VersionRequirementBuilder create() {
        VersionRequirementBuilder builder = new VersionRequirementBuilder();
        builder.level = Severity.ERROR;
        builder.versionKind = VersionKind.LANGUAGE_VERSION;
        return builder;
    }

    @Override
    public final Message2 build() {
        VersionRequirement result = buildPartial();
        result.isInitialized();
        return result;
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(final CodedInput input, final ExtensionRegistry extensionRegistry) throws ProtoParseException {
      VersionRequirement parsedMessage = null;
      VersionRequirement result;
      try {
          try {
              VersionRequirement.PARSER.getClass();
              result = new VersionRequirement(input);
          } catch (ProtoParseException e) {
              parsedMessage = (VersionRequirement) e.unfinishedMessage;
              throw e;
          }
      } catch (Throwable e) {
          if (parsedMessage != null) {
              mergeFrom(parsedMessage);
          }
          throw e;
      }
      mergeFrom(result);
      return this;
  }

    @Override
    public final AbstractMessageBuilder mergeFrom(ElementsFactory input) {
        mergeFrom((VersionRequirement) input);
        return this;
    }

    @Override
    public final Object clone() {
        // Only fields whose presence bits are set carry over; the copy's other fields keep the
        // defaults from create.
        VersionRequirementBuilder o = create();
        o.mergeFrom(buildPartial());
        return o;
    }

    /**
     * Every value is copied whatever its bit, and each set bit is carried to the same position in
     * the message.
     */
    public final VersionRequirement buildPartial() {
        VersionRequirement r = new VersionRequirement(this);
        int i = this.bitField0;
        int to_bitField0 = 0;

        if ((i & 0x1) == 0x1) {
            to_bitField0 = 1;
        }
        r.version = version;

        if ((i & 0x2) == 0x2) {
            to_bitField0 |= 0x2;
        }
        r.errorCode = errorCode;

        if ((i & 0x4) == 0x4) {
            to_bitField0 |= 0x4;
        }
        r.level = level;

        if ((i & 0x8) == 0x8) {
            to_bitField0 |= 0x8;
        }
        r.majorVersion = majorVersion;

        if ((i & 0x10) == 0x10) {
            to_bitField0 |= 0x10;
        }
        r.minorVersion = minorVersion;

        if ((i & 0x20) == 0x20) {
            to_bitField0 |= 0x20;
        }
        r.versionKind = versionKind;
        r.bitField0 = to_bitField0;
        return r;
    }

    public final void mergeFrom(VersionRequirement other) {
        if (other == VersionRequirement.DEFAULT_INSTANCE) return;

        int other_0x1 = other.bitField0;

        // Example: a source with bitField0 0x5 copies version and level and ORs 0x5 into this
        // builder, leaving the other fields as they were.
        if ((other_0x1 & 0x1) == 0x1) {
            int eq_to = other.version;
            bitField0 |= 0x1;
            version = eq_to;
        }

        if ((other_0x1 & 0x2) == 0x2) {
            int eq_to = other.errorCode;
            bitField0 |= 0x2;
            errorCode = eq_to;
        }

        if ((other_0x1 & 0x4) == 0x4) {
            Severity eq_to = other.level;
            // getClass makes a null enum value fail before the bit or field is changed.
            eq_to.getClass();
            bitField0 |= 0x4;
            level = eq_to;
        }
        int flags = other.bitField0;

        if ((flags & 0x8) == 0x8) {
            int eq_to = other.majorVersion;
            bitField0 |= 0x8;
            majorVersion = eq_to;
        }

        if ((flags & 0x10) == 0x10) {
            int eq_to = other.minorVersion;
            bitField0 |= 0x10;
            minorVersion = eq_to;
        }

        if ((flags & 0x20) == 0x20) {
            VersionKind eq_to = other.versionKind;
            eq_to.getClass();
            bitField0 |= 0x20;
            versionKind = eq_to;
        }
        unknownFields = unknownFields.concat(other.unknownFields);
    }
}
