/*
 * Named content item that receives the sibling contents around it.
 */
package shape;

import java.util.List;

public interface Content {
  String getName();
  void setContents(List<Content> contentsBefore, List<Content> contentsAfter);
}
