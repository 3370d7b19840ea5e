/*
 * Protocol-buffer message with three optional submessages (header, config, settings), a repeated
 * item list, extensions and unknown fields. The parsing constructor reads field tags until the end
 * of input, merges repeated occurrences of a singular field, collects items, and routes anything
 * else to the unknown-field set. Presence bits decide what isInitialized, getSerializedSize and
 * writeTo include, and the last two memoize their results. writeTo emits the fields in number
 * order 1 to 4, then extensions, then unknown fields.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EnvelopeMessage extends AbstractMessage {
   /**
    * Presence bits: 1 for header, 2 for config, 4 for settings. A cleared bit means the field is
    * skipped when writing, sizing and checking initialization.
    */
   public int bitField0;
   public HeaderMessage header;
   public ConfigMessage config;
   public SettingsMessage settings;
   public List items;
   public final UnknownFieldSet unknownFields;
   /**
    * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true.
    */
   public byte memoizedIsInitialized = -1;
   /**
    * -1 means the size has not been computed yet.
    */
   public int memoizedSerializedSize = -1;
   public static final MessageParser PARSER = new MessageParser(16);

   public static final EnvelopeMessage DEFAULT_INSTANCE;

   /**
    * Fields start at the default instances and an empty list, so fields absent from the input read
    * as defaults rather than null.
    */
   public EnvelopeMessage(CodedInput input, ExtensionRegistry registry) {
      this.header = HeaderMessage.DEFAULT_INSTANCE;
      this.config = ConfigMessage.DEFAULT_INSTANCE;
      this.settings = SettingsMessage.DEFAULT_INSTANCE;
      this.items = Collections.EMPTY_LIST;
      final UnknownFieldSetBuilder builder = new UnknownFieldSetBuilder();
      final CodedOutput codedOutput = CodedOutput.newInstance(builder, 1);

      boolean done = false;
      // Bit 8 records that items was replaced by a fresh ArrayList during this parse, so the list
      // must be made unmodifiable afterwards.
      int mutableBits = 0;

      try {
         while (done == false) {
            try {
               int tag = input.readTag();
               // Tag 0 means end of input. Tags 10, 18, 26 and 34 are fields 1 to 4 with the
               // length-delimited wire type (field number × 8 + 2).
               if (tag != 0) {
                  AbstractMessageBuilder messageBuilder = null;
                  SettingsBuilder settingsBuilder = null;
                  if (tag != 10) {
                     if (tag == 18) {
                        // When config has already been read, the new occurrence is merged onto the
                        // earlier one through a builder, so later values override while fields set
                        // only earlier are kept.
                        if ((this.bitField0 & 2) == 2) {
                           ConfigMessage current = this.config;
                           current.getClass();
                           messageBuilder = current.newBuilderForType();
                           messageBuilder.mergeFrom(current);
                        }
                        ConfigMessage config = this.config = (ConfigMessage) input.readMessage(ConfigMessage.PARSER, registry);
                        if (messageBuilder != null) {
                           messageBuilder.mergeFrom(config);
                           this.config = (ConfigMessage) messageBuilder.build();
                        }

                        this.bitField0 |= 2;
                     } else {
                        if (tag == 26) {
                           if ((this.bitField0 & 4) == 4) {
                              SettingsMessage current = this.settings;
                              current.getClass();
                              settingsBuilder = SettingsBuilder.newBuilder();
                              settingsBuilder.mergeFrom(current);
                           }

                           SettingsMessage settings = this.settings = (SettingsMessage) input.readMessage(SettingsMessage.PARSER, registry);
                           if (settingsBuilder != null) {
                              settingsBuilder.mergeFrom(settings);
                              this.settings = settingsBuilder.build();
                           }

                           this.bitField0 |= 4;
                        } else if (tag == 34) {
                           // The first item swaps the shared empty list for a private ArrayList;
                           // later items reuse it.
                           if ((mutableBits & 8) != 8) {
                              this.items = new ArrayList();
                              mutableBits |= 8;
                           }

                           this.items.add(input.readMessage(ItemMessage.PARSER, registry));
                        } else if (!this.parseUnknownField(input, codedOutput, registry, tag)) {
                           done = true;
                        }
                     }
                  } else {
                     if ((this.bitField0 & 1) == 1) {
                        HeaderMessage current = this.header;
                        current.getClass();
                        messageBuilder = current.newBuilderForType();
                        messageBuilder.mergeFrom(current);
                     }

                     HeaderMessage read = this.header = (HeaderMessage) input.readMessage(HeaderMessage.PARSER, registry);
                     if (messageBuilder != null) {
                        messageBuilder.mergeFrom(read);
                        this.header = (HeaderMessage) messageBuilder.build();
                     }

                     this.bitField0 |= 1;
                  }
               } else {
                  done = true;
               }
            } catch (ProtoParseException protoParseException) {
               // Parse failures carry this partly built message so callers can inspect what was
               // read.
               protoParseException.unfinishedMessage = this;
               throw protoParseException;
            } catch (IOException ioException) {
               ProtoParseException protoParseException = new ProtoParseException(ioException.getMessage());
               protoParseException.unfinishedMessage = this;
               throw protoParseException;
            }
         }
      } catch (Throwable e) {
         // On failure the same finishing steps as the normal path run before rethrowing, so the
         // attached partial message has an unmodifiable list, its unknown fields and immutable
         // extensions.
         if ((mutableBits & 8) == 8) {
            this.items = Collections.unmodifiableList(this.items);
         }

         try {
            codedOutput.flush();
         } catch (IOException ioException) {
         } finally {
            this.unknownFields = builder.build();
         }
         this.makeExtensionsImmutable();
         throw sneakyThrow(e);
      }

      if ((mutableBits & 8) == 8) {
         this.items = Collections.unmodifiableList(this.items);
      }

      try {
         codedOutput.flush();
      } catch (IOException ignore) {
      } finally {
         this.unknownFields = builder.build();
      }

      this.makeExtensionsImmutable();
   }

   @Override
   public final Message2 getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Leaves header, config, settings and items unset; the static block fills them for
    * DEFAULT_INSTANCE.
    */
   public EnvelopeMessage() {
      this.unknownFields = UnknownFieldSet.EMPTY;
   }

   public EnvelopeMessage(EnvelopeBuilder builder) {
      super(builder);
      this.unknownFields = builder.unknownFields;
   }

   @Override
   public final AbstractMessageBuilder newBuilderForType() {
      return EnvelopeBuilder.newBuilder();
   }

   @Override
   public final AbstractMessageBuilder toBuilder() {
      EnvelopeBuilder envelopeBuilder = EnvelopeBuilder.newBuilder();
      envelopeBuilder.mergeFrom(this);
      return envelopeBuilder;
   }

   @Override
   public final boolean isInitialized() {
      // Only present optional submessages, every item and the extensions are checked; header is
      // never checked. Each result is cached.
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else if ((this.bitField0 & 2) == 2 && !this.config.isInitialized()) {
         this.memoizedIsInitialized = (byte) 0;
         return false;
      } else if ((this.bitField0 & 4) == 4 && !this.settings.isInitialized()) {
         this.memoizedIsInitialized = (byte) 0;
         return false;
      } else {
         for (int i = 0; i < this.items.size(); i++) {
            if (!((ItemMessage) this.items.get(i)).isInitialized()) {
               this.memoizedIsInitialized = (byte) 0;
               return false;
            }
         }
         if (!this.extensionsInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
         } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
         }
      }
   }

   @Override
   public final void writeTo(CodedOutput output) {
      // Computing the size first memoizes it before any bytes are written.
      this.getSerializedSize();
      ExtensionWriter extendableMessage = new ExtensionWriter(this);
      if ((this.bitField0 & 1) == 1) {
         output.writeMessage(1, this.header);
      }

      if ((this.bitField0 & 2) == 2) {
         output.writeMessage(2, this.config);
      }

      if ((this.bitField0 & 4) == 4) {
         output.writeMessage(3, this.settings);
      }

      for (int i = 0; i < this.items.size(); i++) {
         output.writeMessage(4, (Message2) this.items.get(i));
      }

      // Extensions are written after the regular fields and before the unknown fields, with 200
      // passed as the limit.
      extendableMessage.writeExtensions(200, output);
      output.writeUnknownFields(this.unknownFields);
   }

   @Override
   public final int getSerializedSize() {
      int memoized = this.memoizedSerializedSize;
      if (memoized != -1) {
         return memoized;
      } else {
         int size = ((this.bitField0 & 1)) == 1 ? CodedOutput.computeMessageSize(1, this.header) : 0;

         if ((this.bitField0 & 2) == 2) {
            size += CodedOutput.computeMessageSize(2, this.config);
         }

         if ((this.bitField0 & 4) == 4) {
            size += CodedOutput.computeMessageSize(3, this.settings);
         }

         for (int index = 0; index < this.items.size(); index++) {
            size += CodedOutput.computeMessageSize(4, (Message2) this.items.get(index));
         }

         int extensionsSize = this.extensionsSerializedSize();
         // The total includes the extensions and unknown fields and is cached, so later calls
         // return it without recounting.
         return (this.memoizedSerializedSize = (size + extensionsSize + this.unknownFields.size()));
      }
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so checked exceptions pass through undeclared; the
      // RuntimeException return type lets callers write throw sneakyThrow(e).
      throw (T) thrown;
   }

   static {
      // The shared default message is built with the no-argument constructor, then given each
      // submessage's default and an empty item list.
      EnvelopeMessage envelopeMessage = DEFAULT_INSTANCE = new EnvelopeMessage();
      envelopeMessage.header = HeaderMessage.DEFAULT_INSTANCE;
      envelopeMessage.config = ConfigMessage.DEFAULT_INSTANCE;
      envelopeMessage.settings = SettingsMessage.DEFAULT_INSTANCE;
      envelopeMessage.items = Collections.EMPTY_LIST;
   }
}
