/*
 * Builder that merges another message's extensions into its own set. It clones the set before the
 * first write, so a set it shares is left unchanged.
 */
package unnamed;

import java.util.Map;

public abstract class ExtendableBuilder extends AbstractMessageBuilder implements MessageOrBuilder {
   public boolean isMutable;
   public ExtensionSet extensions = ExtensionSet.EMPTY;

   public final void mergeExtensions(AbstractMessage message) {
      // Copy-on-write: the first merge clones the set, and isMutable then stays true so later
      // merges write into the same copy.
      if (!this.isMutable) {
         this.extensions = this.extensions.clone();
         this.isMutable = true;
      }

      ExtensionSet extensionSet1 = this.extensions;
      ExtensionSet extensionSet = message.extensions;
      extensionSet1.getClass();

      ExtensionList extensionList;
      // Entries stored in the array list are added first, then the overflow entries, so every
      // entry of the source set is added.
      for (int i = 0; i < (extensionList = extensionSet.entries).entryList.size(); i++) {
         extensionSet1.add((Map.Entry) extensionList.entryList.get(i));
      }

      for (Map.Entry entry : (Iterable<Map.Entry>) extensionList.getOverflowEntries()) {
         extensionSet1.add(entry);
      }
   }
}
