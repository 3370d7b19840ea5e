/*
 * Static helpers used across the program. The Parcel writers share one pattern: beginObjectHeader
 * writes the field id and a zero length slot and returns the body start, the body is written, then
 * finishObjectHeader patches the slot; null values write nothing at all. Text sizes are packed
 * longs with a type tag in the high word, which isUnspecified tests. Other helpers emit a Compose
 * layout node, dispose entries stored on view tags, read a transport stream clock value, quote and
 * join identifiers, fold type strings that differ only by nullability, and run a suspend block in
 * the caller's frame.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

public abstract class ComposeViewUtils {
   public static Cache primaryCache;
   public static Cache secondaryCache;

   public static void writeString(Parcel parcel, int fieldId, String value) {
      // A null string writes no header either, so the field is simply absent from the parcel.
      if (value == null) {
         return;
      }
      int start = beginObjectHeader(parcel, fieldId);
      parcel.writeString(value);
      finishObjectHeader(parcel, start);
   }

   public static void writeTypedArray(Parcel parcel, int fieldId, Parcelable[] values, int flags) {
      // Layout: extended header, element count, then one slot per element holding 0 for null or
      // the element's byte size followed by its data.
      if (values == null) {
         return;
      }
      int start = beginObjectHeader(parcel, fieldId);
      int length = values.length;
      // The count is written even for an empty array, giving a header plus a count of 0.
      parcel.writeInt(length);
      for (int index = 0; index < length; index++) {
         Parcelable value = values[index];
         if (value == null) {
            parcel.writeInt(0);
         } else {
            // present marker, then the item's size is patched in after it is written
            int sizePosition = parcel.dataPosition();
            parcel.writeInt(1);
            int itemStart = parcel.dataPosition();
            value.writeToParcel(parcel, flags);
            int itemEnd = parcel.dataPosition();
            parcel.setDataPosition(sizePosition);
            // The slot that held 1 is overwritten with the item's byte length, then the position
            // returns to the item's end so the next element follows it.
            parcel.writeInt(itemEnd - itemStart);
            parcel.setDataPosition(itemEnd);
         }
      }
      finishObjectHeader(parcel, start);
   }

   public static void writeTypedList(Parcel parcel, int fieldId, List list) {
      // Same layout as writeTypedArray, but items are written with flags 0 and each element is
      // cast to Parcelable, so other element types throw ClassCastException.
      if (list == null) {
         return;
      }
      int start = beginObjectHeader(parcel, fieldId);
      int size = list.size();
      parcel.writeInt(size);
      for (int index = 0; index < size; index++) {
         Parcelable value = (Parcelable) list.get(index);
         if (value == null) {
            parcel.writeInt(0);
         } else {
            int sizePosition = parcel.dataPosition();
            parcel.writeInt(1);
            int itemStart = parcel.dataPosition();
            value.writeToParcel(parcel, 0);
            int itemEnd = parcel.dataPosition();
            parcel.setDataPosition(sizePosition);
            parcel.writeInt(itemEnd - itemStart);
            parcel.setDataPosition(itemEnd);
         }
      }
      finishObjectHeader(parcel, start);
   }

   // Writes the field id with an extended-size marker and reserves room for the length.
   public static int beginObjectHeader(Parcel parcel, int fieldId) {
      // The upper 16 bits are forced to all ones so the reader knows a separate int length
      // follows; a fieldId above 0xffff would blend into those bits.
      parcel.writeInt(fieldId | 0xffff0000);
      parcel.writeInt(0);
      // The returned position sits just past the zero placeholder, which is how finishObjectHeader
      // finds the slot at start - 4.
      return parcel.dataPosition();
   }

   // Patches the reserved length slot with the number of bytes written since start.
   public static void finishObjectHeader(Parcel parcel, int start) {
      int end = parcel.dataPosition();
      // Example: start 8 and end 20 write length 12 at position 4, then the position goes back to
      // 20 so later writes continue after the body.
      parcel.setDataPosition(start - 4);
      parcel.writeInt(end - start);
      parcel.setDataPosition(end);
   }

   /**
    * Compact form: size in the upper 16 bits and fieldId in the lower, e.g. fieldId 3 and size 8
    * give 0x00080003; sizes above 0xffff lose their high bits.
    */
   public static void writeHeader(Parcel parcel, int fieldId, int size) {
      parcel.writeInt(fieldId | size << 16);
   }

   /**
    * Emits one layout node with Identity as measure policy, the current composition locals, key
    * hash and the materialized modifier, then runs content inside that node.
    */
   public static final void ProvideContent(Modifier2 modifier, ComposableContent content, UiComposer composer, int changed) {
      composer.startRestartGroup(-2105228848);
      // A changed modifier adds 4 instead of 2; the node is skipped only when the masked flags
      // equal 18 and the composer reports it may skip.
      if ((((composer.changed(modifier) ? 4 : 2) | changed) & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Identity identity = Identity.INSTANCE;
         int compoundKeyHash = composer.compoundKeyHash;
         LocalValueMap compositionLocalMap = composer.currentCompositionLocalMap();
         Modifier2 materialized = StreamCloser.materialize(composer, modifier);
         NodeConstructor constructor = ComposeNodeKeys.constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, ComposeNodeKeys.setMeasurePolicy, identity);
         NodeUpdater.set(composer, ComposeNodeKeys.setLocalMap, compositionLocalMap);
         UpdateBlock updateBlock = ComposeNodeKeys.setCompositeKeyHash;
         // The key hash is applied on first insertion or when it differs from the remembered
         // value, avoiding redundant updates on recomposition.
         if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), compoundKeyHash)) {
            StringBuilderFactory.applyCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, updateBlock);
         }

         NodeUpdater.set(composer, ComposeNodeKeys.setModifier, materialized);
         content.invoke(composer, 6);
         // Closes the node opened by startReusableNode; it must pair with that call.
         composer.endBlock(true);
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Stores a block capturing the same arguments so a restart recomposes with them.
         scope.block = new ProvideContentBlock(modifier, content, changed);
      }
   }

   /**
    * Walks the views yielded by the sequence built from root and disposes every entry stored in
    * each view's tag holder.
    */
   public static final void disposeViewTree(View root) {
      SequenceYielder views = Sequences.iterator(new ViewChildrenBlock(root, null, 4));

      while (views.hasNext()) {
         // getTagHolder attaches an empty holder to any view that lacks one, so walking the tree
         // also tags those views.
         ArrayList entries = getTagHolder((View) views.next()).entries;
         // Entries are disposed in reverse, from the last index down to 0.
         for (int index = CollectionHelpers.lastIndex(entries); -1 < index; index--) {
            ((DisposableEntry) entries.get(index)).disposable.dispose();
         }
      }
   }

   public static final void checkSpecified(long value) {
      // Fails only when isUnspecified holds, i.e. bits 32-39 of the packed value are all zero.
      if (!isUnspecified(value)) {
         return;
      }
      Failures.fail("Cannot perform operation for Unspecified type.");
   }

   public static void checkNonNegative(String name, long value) {
      // Zero passes; for example name "count" and -3 throw with "count (-3) must be >= 0".
      if (value < 0L) {
         throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
      }
   }

   public static final MeasuredItem createMeasuredItem(PlaceablesProvider provider, int index, long constraints, ItemKeyProvider keyProvider, long offset, Direction direction, HorizontalAlign horizontalAlign, VerticalAlign verticalAlign, PlacementAnimator animator, boolean reverse, int itemSpacing) {
      // The key and the placeables for the index are fetched first; note itemSpacing is passed
      // second to the MeasuredItem constructor.
      Object key = keyProvider.getKey(index);
      List placeables = provider.getPlaceables(index, constraints);
      return new MeasuredItem(index, itemSpacing, placeables, offset, key, direction, horizontalAlign, verticalAlign, animator, reverse);
   }

   public static String resourceName(Context context, int id) {
      // ids below the package range are not resource ids
      if (id <= 16777215) {
         return String.valueOf(id);
      }
      String resourceName;
      // Lookup failures fall back to the decimal id, matching the small-id case above.
      try {
         resourceName = context.getResources().getResourceName(id);
      } catch (Resources.NotFoundException e) {
         resourceName = String.valueOf(id);
      }
      return resourceName;
   }

   public static final ViewTagHolder getTagHolder(View view) {
      // Created lazily and stored under a fixed tag key, so every later call on the same view
      // returns the same holder.
      ViewTagHolder holder = (ViewTagHolder) view.getTag(2131362160);
      if (holder == null) {
         holder = new ViewTagHolder();
         view.setTag(2131362160, holder);
      }
      return holder;
   }

   public static final QueueSegment asSegment(Object value) {
      // The CLOSED sentinel triggers failState; any other value is cast and throws
      // ClassCastException if it is not a QueueSegment.
      if (value != StreamCloser.CLOSED) {
         return (QueueSegment) value;
      }
      Failures.failState("Does not contain segment");
      return null;
   }

   public static final long spFromDouble(double value) {
      // The double is narrowed to float first, so precision beyond float is lost.
      return packTextUnit((float) value, 4294967296L);
   }

   public static final long spFromInt(int value) {
      return packTextUnit(value, 4294967296L);
   }

   public static final String stringResource(int id, UiComposer composer) {
      // The Context is read from LocalContext at call time, so the string follows that context's
      // resources.
      composer.consume(AndroidCompositionLocals_androidKt.a);
      return ((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).getResources().getString(id);
   }

   public static final boolean isClosed(Object value) {
      return value == StreamCloser.CLOSED;
   }

   public static final boolean isUnspecified(long value) {
      // Only bits 32-39 are tested: a value packed with type 4294967296L is specified, while raw
      // float bits with no type tag count as unspecified.
      return (value & 0xff00000000L) == 0L;
   }

   public static void notifyFocusedRect(TextValue value, TextDelegateState delegate, LayoutResult layoutResult, Coordinates coordinates, InputSession session, boolean hasFocus, OffsetMap offsetMap) {
      // Nothing is reported while the field has no focus.
      if (hasFocus) {
         int offset = offsetMap.originalToTransformed(TextRanges.max(value.selection));
         Bounds bounds;
         // Example: text "abc" with selection end 3 is not below the length 3 and is nonzero, so
         // the rect of offset 2 is used instead.
         if (offset < layoutResult.input.text.value.length()) {
            bounds = layoutResult.getCursorRect(offset);
         } else if (offset != 0) {
            offset--;
            bounds = layoutResult.getCursorRect(offset);
         } else {
            // Empty text has no cursor rect, so a rect 1 wide and as tall as the default text
            // size's low 32 bits stands in.
            long size = TextSizes.defaultTextSize(delegate.style, delegate.density, delegate.fontResolver);
            bounds = new Bounds(0.0F, 0.0F, 1.0F, (int) (size & 0xffffffffL));
         }
         // Only the top-left corner is mapped to root coordinates; the width and height are kept
         // from the local rect.
         long rootOffset = coordinates.localToRoot(Offsets.pack(bounds.left, bounds.top));
         Bounds focused = UiHelpers.boundsOf(Offsets.pack(OffsetValues.getX(rootOffset), OffsetValues.getY(rootOffset)), Sizes.pack(bounds.width(), bounds.height()));
         // only the session that is currently active may report its rect
         if (Checks.areEqual((InputSession) session.service.currentSession.get(), session)) {
            session.platformInput.notifyFocusedRect(focused);
         }
      }
   }

   public static final void observeReads(ObservedNode node, Action block) {
      ObserverScope scope = node.observerScope;
      // The scope is cached on the node so repeated calls reuse it; the first call casts node to
      // ScopedNode, so it must be one.
      if (scope == null) {
         scope = new ObserverScope((ScopedNode) node);
         node.observerScope = scope;
      }
      ((OwnerView) CoreUtils.requireOwner(node)).getSnapshotObserver().observeReads(scope, ObserverCallbacks.ON_CHANGED, block);
   }

   public static final long packTextUnit(float value, long type) {
      return type | Float.floatToIntBits(value) & 0xffffffffL;
   }

   // Reads the 33-bit clock reference from a transport stream packet's adaptation field.
   public static long readPcr(ByteReader data, int position, int pid) {
      data.setPosition(position);
      // Needs the 4-byte header plus the adaptation length byte; every failed check returns
      // Long.MIN_VALUE + 1 as the not-found value.
      if (data.bytesLeft() < 5) {
         return -9223372036854775807L;
      }
      int header = data.readInt();
      // Packets with bit 0x800000 of the header set are rejected.
      if ((0x800000 & header) != 0) {
         return -9223372036854775807L;
      }
      // The 13-bit id in bits 8-20 must equal pid, otherwise the packet belongs to another stream.
      if ((0x1fff00 & header) >> 8 != pid) {
         return -9223372036854775807L;
      }
      // Each readUnsignedByte advances the position, so the short-circuit order matters: the
      // length byte is read before the flags byte, and the flags byte only when the length is at
      // least 7 and 7 bytes remain.
      if ((header & 0x20) != 0 && data.readUnsignedByte() >= 7 && data.bytesLeft() >= 7 && (data.readUnsignedByte() & 0x10) == 16) {
         byte[] bytes = new byte[6];
         data.readBytes(bytes, 0, 6);
         // Bytes 0-3 supply the top 32 bits shifted left once and the high bit of byte 4 supplies
         // bit 0; masking with 0xffL stops sign extension, e.g. 00 00 00 01 80 gives 3.
         return (bytes[0] & 0xffL) << 25 | (bytes[1] & 0xffL) << 17 | (bytes[2] & 0xffL) << 9 | (bytes[3] & 0xffL) << 1
               | (bytes[4] & 0xffL) >> 7;
      }
      return -9223372036854775807L;
   }

   public static final String renderName(Identifier name) {
      // Keywords and any name with a character other than a letter, digit or underscore are
      // quoted, e.g. "my name" becomes "`my name`"; an empty non-keyword name is returned as is.
      String text = name.asString();
      if (!RendererKeywords.KEYWORDS.contains(text)) {
         int index = 0;
         while (true) {
            if (index >= text.length()) {
               return name.asString();
            }
            char c = text.charAt(index);
            if (!Character.isLetterOrDigit(c) && c != '_') {
               break;
            }
            index++;
         }
      }
      // keywords and names with other characters are quoted
      return "`".concat(name.asString()).concat("`");
   }

   public static final String renderFqName(List names) {
      // Each segment is rendered and quoted separately and then joined with dots; an empty list
      // gives "".
      StringBuilder builder = new StringBuilder();
      for (Identifier name : (List<Identifier>) names) {
         if (builder.length() > 0) {
            builder.append(".");
         }
         builder.append(renderName(name));
      }
      return builder.toString();
   }

   public static final String replacePrefixes(String lower, String lowerPrefix, String upper, String upperPrefix, String foldedPrefix) {
      // Example: prefixes "L", "U" and folded "F" with lower "LX" and upper "UX?" leave rests "X"
      // and "X?", which differ only by "?", so the result is "FX!".
      if (StringHelpers.startsWith(lower, lowerPrefix, false) && StringHelpers.startsWith(upper, upperPrefix, false)) {
         String lowerRest = lower.substring(lowerPrefix.length());
         String upperRest = upper.substring(upperPrefix.length());
         String folded = foldedPrefix.concat(lowerRest);
         if (lowerRest.equals(upperRest)) {
            return folded;
         }
         if (differsOnlyInNullability(lowerRest, upperRest)) {
            return folded.concat("!");
         }
      }
      // Null when a prefix does not match or the remainders differ in more than nullability.
      return null;
   }

   public static void setLightStatusBar(Window window, boolean fitsSystemWindows) {
      int sdkInt = Build.VERSION.SDK_INT;
      // Newer SDKs delegate to LightStatusBarApi; older ones toggle the decor view flags directly.
      if (sdkInt >= 35) {
         LightStatusBarApi.applyApi35(window, fitsSystemWindows);
         return;
      }
      if (sdkInt >= 30) {
         LightStatusBarApi.applyApi30(window, fitsSystemWindows);
         return;
      }
      View decorView = window.getDecorView();
      int systemUiVisibility = decorView.getSystemUiVisibility();
      // True clears the 0x700 bits and false sets them, leaving all other visibility flags
      // untouched.
      decorView.setSystemUiVisibility(fitsSystemWindows ? systemUiVisibility & ~0x700 : systemUiVisibility | 0x700);
   }

   public static final String qualifiedMemberName(DeclarationRef declaration, String name) {
      // If the class maps to a platform class, that class's qualified name is the owner; otherwise
      // the declaration's own qualified rendering is used.
      ClassKey classKey = Declarations.resolve(declaration).getClassKey();
      MappedClass mapped = PlatformClassMap.mapToPlatform(classKey);
      String owner;
      if (mapped != null) {
         owner = ClassKeys.fqNameOf(mapped).asString();
      } else {
         owner = ClassNames.render(declaration, RenderModes.QUALIFIED);
      }
      return owner + "." + name;
   }

   /**
    * Runs the block directly in the caller's frame and completes the coroutine from its result,
    * returning COROUTINE_SUSPENDED when the block suspends or children are still pending.
    */
   public static final Object startUndispatched(UndispatchedScope coroutine, boolean alwaysRethrow, UndispatchedScope receiver, SuspendBlock block) {
      try {
         Object result;
         try {
            if (false) {
               throw (CancellationCause) null;
            }
            // Blocks that are not LambdaContinuation go through SuspendCalls.invokeSuspend;
            // lambdas are checked for arity 2 and invoked directly.
            if (!(block instanceof LambdaContinuation)) {
               result = SuspendCalls.invokeSuspend(block, receiver, coroutine);
            } else {
               TypeChecks.checkArity(2, block);
               result = block.invoke(receiver, coroutine);
            }
         } catch (CancellationCause cancellation) {
            // The coroutine is resumed with the cause as a failure before it is rethrown to the
            // caller.
            Throwable cause = cancellation.cause;
            coroutine.resumeWith(new CompletedResult(cause, false));
            throw cause;
         } catch (Throwable e) {
            // Other throwables become a failed result so they pass through the same completion
            // path.
            result = new CompletedResult(e, false);
         }
         CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
         if (result != suspended) {
            Object state = coroutine.makeCompletingOnce(result);
            // WAITING_CHILDREN falls through to return the suspended marker.
            if (state != CoreUtils.WAITING_CHILDREN) {
               coroutine.afterCompletionUndispatched();
               if (state instanceof CompletedResult) {
                  if (!alwaysRethrow) {
                     Throwable exception = ((CompletedResult) state).exception;
                     // a timeout of this very coroutine hands back the block's own result
                     if (exception instanceof TimeoutSignal && ((TimeoutSignal) exception).coroutine == coroutine) {
                        // The block's own failure is rethrown in that case; its success value is
                        // returned.
                        if (result instanceof CompletedResult) {
                           throw ((CompletedResult) result).exception;
                        }
                        return result;
                     }
                  }
                  throw ((CompletedResult) state).exception;
               }
               // A successful completion state is unwrapped into the plain value.
               result = CoreUtils.unwrapResult(state);
               return result;
            }
         }
         return suspended;
      } catch (Throwable undeclared) {
         // Rethrows the throwable unchanged, checked types included, without declaring them.
         throw sneakyThrow(undeclared);
      }
   }

   public static final boolean differsOnlyInNullability(String lower, String upper) {
      // Three matches: upper equals lower after removing every "?", upper is lower plus "?", or
      // upper is lower wrapped as "(lower)?", e.g. "(A)->B" and "((A)->B)?".
      return lower.equals(StringHelpers.replace(upper, "?", "")) || StringHelpers.endsWith(upper, "?", false) && lower.concat("?").equals(upper)
            || ("(" + lower + ")?").equals(upper);
   }

   public static final void throwUnsupported() {
      throw new UnsupportedOperationException();
   }

   public static void writeParcelable(Parcel parcel, int fieldId, Parcelable value, int flags) {
      // A null value writes nothing; otherwise the value's own writeToParcel fills the body
      // between the header calls.
      if (value == null) {
         return;
      }
      int start = beginObjectHeader(parcel, fieldId);
      value.writeToParcel(parcel, flags);
      finishObjectHeader(parcel, start);
   }

   /**
    * The unchecked cast to T lets callers write throw sneakyThrow(e) to throw any throwable,
    * although the method itself never returns.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
