/*
 * Groups child contents built from a shape-group model under one optional animated transform, and
 * acts as a single drawable, path and key-path node for them. The constructor builds the children
 * and attaches the transform's animations to the composition with this group as listener, so
 * changes invalidate the drawable. It then lets each BaseAdapter2 child absorb the contents.
 * Drawing, bounds and path building walk the children from last to first, combining the parent
 * matrix with the group transform and scaling alpha by the transform opacity. The matrix field is
 * scratch state shared by getPath, getBounds, getTransformMatrix and draw, so a matrix obtained
 * from one call only holds until the next such call.
 */
package shape;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import animation.AnimatableTransform;
import animation.KeyframeAnimation.Invalidator;
import drawable.LottieDrawable;
import composition.Composition;
import keypath.KeyPath;
import keypath.KeyPathElement;
import utils.CanvasUtils;
import paint.AntiAliasPaint;
import value.ValueCallback2;
import model.ContentModel;
import model.ShapeGroupData;
import animatable.ShapeTransformModel;

public class ShapeGroup implements DrawableContent, PathContent, Invalidator, KeyPathElement {
  private Paint paint = new AntiAliasPaint();
  @Nullable
  private AnimatableTransform transform;
  private RectF layerBounds = new RectF();

  private final Matrix matrix = new Matrix();
  private final Path path = new Path();
  private final RectF pathBounds = new RectF();

  private final String name;
  private final boolean hidden;
  private final List<Content> contents;
  private final LottieDrawable lottieDrawable;
  @Nullable private List<PathContent> pathContents;

  public ShapeGroup(LottieDrawable lottieDrawable, Composition composition, ShapeGroupData shapeGroup) {
    this(lottieDrawable, composition, shapeGroup.getName(), shapeGroup.isHidden(),
        createContents(lottieDrawable, composition, shapeGroup.getItems()), findTransform(shapeGroup.getItems()));
  }

  /**
   * Converts each model to runtime content and drops models whose toContent returns null, so the
   * result can be shorter than the model list.
   */
  private static List<Content> createContents(
      LottieDrawable lottieDrawable, Composition composition, List<ContentModel> modelContents) {
    List<Content> contents = new ArrayList<>(modelContents.size());
    for (int i = 0; i < modelContents.size(); i++) {
      Content content = modelContents.get(i).toContent(lottieDrawable, composition);
      if (content != null) {
        contents.add(content);
      }
    }
    return contents;
  }

  /**
   * Stops counting at the second drawable child; draw needs at least two before it uses an
   * offscreen layer.
   */
  private boolean hasMultipleDrawableContents() {
    int count = 0;
    for (int i = 0; i < contents.size(); i++) {
      if (contents.get(i) instanceof DrawableContent) {
        count++;
        if (count >= 2) {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Returns the first ShapeTransformModel in the item list, or null when there is none; any later
   * transform models are ignored.
   */
  @Nullable
  public static ShapeTransformModel findTransform(List<ContentModel> contents) {
    for (int i = 0; i < contents.size(); i++) {
      ContentModel content = contents.get(i);
      if (content instanceof ShapeTransformModel) {
        return (ShapeTransformModel) content;
      }
    }
    return null;
  }

  @Override
  public String getName() {
    return name;
  }

  /**
   * Builds the path children's paths, each mapped through the group transform, into the reused
   * path field, so callers get the same Path object each time and it changes on the next call. A
   * hidden group yields an empty path.
   */
  @Override
  public Path getPath() {
    matrix.reset();
    if (transform != null) {
      matrix.set(transform.getMatrix());
    }

    path.reset();

    if (hidden) {
      return path;
    }

    for (int i = contents.size() - 1; i >= 0; i--) {
      Content content = contents.get(i);
      if (content instanceof PathContent) {
        path.addPath(((PathContent) content).getPath(), matrix);
      }
    }
    return path;
  }

  /**
   * Returns the live transform matrix, or the shared scratch matrix reset to identity when there
   * is no transform.
   */
  public Matrix getTransformMatrix() {
    if (transform != null) {
      return transform.getMatrix();
    }
    matrix.reset();
    return matrix;
  }

  /**
   * Children are visited from last to first: the before list starts with the parent's before
   * contents and gains each child once it is visited, while the after list is the children with
   * lower indices. Example: children [A,B,C] with before [X] give C ([X],[A,B]), then B
   * ([X,C],[A]), then A ([X,C,B],[]).
   */
  @Override public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    List<Content> myContentsBefore = new ArrayList<>(contentsBefore.size() + contents.size());
    myContentsBefore.addAll(contentsBefore);
    for (int i = contents.size() - 1; i >= 0; i--) {
      Content content = contents.get(i);
      content.setContents(myContentsBefore, contents.subList(0, i));
      myContentsBefore.add(content);
    }
  }

  @Override
  public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
      KeyPath currentPartialKeyPath) {
    // A group named __container passes any key path level and is left out of the partial path, so
    // it does not appear in resolved key paths.
    if (!keyPath.matches(getName(), depth) && !"__container".equals(getName())) {
      return;
    }

    if (!"__container".equals(getName())) {
      currentPartialKeyPath = currentPartialKeyPath.addKey(getName());

      if (keyPath.fullyResolvesTo(getName(), depth)) {
        accumulator.add(currentPartialKeyPath.resolve(this));
      }
    }

    if (!keyPath.propagateToChildren(getName(), depth)) {
      return;
    }

    // Children are visited in list order at the depth advanced by the key path, and only
    // KeyPathElements among them take part.
    int newDepth = depth + keyPath.incrementDepthBy(getName(), depth);
    for (int i = 0; i < contents.size(); i++) {
      Content content = contents.get(i);
      if (content instanceof KeyPathElement) {
        KeyPathElement path = (KeyPathElement) content;
        path.resolveKeyPath(keyPath, newDepth, accumulator, currentPartialKeyPath);
      }
    }
  }

  /**
   * Only the group transform takes value callbacks; without a transform the call has no effect.
   */
  @Override
  public <T> void addValueCallback(T property, @Nullable ValueCallback2<T> callback) {
    if (transform != null) {
      transform.applyValueCallback(property, callback);
    }
  }

  /**
   * Unions each drawable child's bounds into outBounds without clearing it, so the caller supplies
   * the starting rectangle. The shared matrix is overwritten with the parent matrix followed by
   * the group transform.
   */
  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    matrix.set(parentMatrix);
    if (transform != null) {
      matrix.preConcat(transform.getMatrix());
    }

    pathBounds.set(0, 0, 0, 0);

    for (int i = contents.size() - 1; i >= 0; i--) {
      Content content = contents.get(i);
      if (content instanceof DrawableContent) {
        ((DrawableContent) content).getBounds(pathBounds, matrix, applyParents);
        outBounds.union(pathBounds);
      }
    }

  }

  /**
   * Reached through the transform listener registered in the constructor; redraws the whole
   * drawable.
   */
  @Override
  public void invalidate() {
    lottieDrawable.invalidateSelf();
  }

  /**
   * Built on the first call from the path children in list order and cached; later calls return
   * the same list.
   */
  public List<PathContent> getPathContents() {
    if (pathContents == null) {
      pathContents = new ArrayList<>();
      for (int i = 0; i < contents.size(); i++) {
        Content content = contents.get(i);
        if (content instanceof PathContent) {
          pathContents.add((PathContent) content);
        }
      }
    }
    return pathContents;
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (hidden) {
      return;
    }


    matrix.set(parentMatrix);

    if (transform != null) {
      matrix.preConcat(transform.getMatrix());
      // Opacity is a 0–100 percentage and counts as 100 when absent. Example: opacity 50 and
      // parentAlpha 255 give (int)127.5 = 127.
      int opacity = transform.getOpacity() == null ? 100 : transform.getOpacity().getValue();
      parentAlpha = (int) (opacity / 100f * parentAlpha / 255f * 255f);
    }

    // In that case the children are drawn opaque into a layer whose paint carries the alpha, so
    // the group fades as one image instead of each overlapping child fading on its own.
    boolean offScreenRenderingEnabled = lottieDrawable.isApplyingOpacityToLayersEnabled() && hasMultipleDrawableContents() &&
        parentAlpha != 255;

    if (offScreenRenderingEnabled) {
      layerBounds.set(0, 0, 0, 0);
      // getBounds gets the parent matrix because it adds the group transform itself; it rewrites
      // the shared matrix with the same product, so the children below still draw with it.
      getBounds(layerBounds, parentMatrix, true);
      paint.setAlpha(parentAlpha);
      CanvasUtils.saveLayerCompat(canvas, layerBounds, paint);
    }

    if (offScreenRenderingEnabled) {
      parentAlpha = 255;
    }

    // Children are drawn from last to first, so the first child is painted last and ends up on
    // top.
    for (int i = contents.size() - 1; i >= 0; i--) {
      Object content = contents.get(i);
      if (content instanceof DrawableContent) {
        ((DrawableContent) content).draw(canvas, matrix, parentAlpha);
      }
    }

    // Pops the layer saved above, compositing it with the group alpha.
    if (offScreenRenderingEnabled) {
      canvas.restore();
    }
  }

  public ShapeGroup(
      final LottieDrawable lottieDrawable,
      final Composition composition,
      String name,
      boolean hidden,
      List<Content> contents,
      @Nullable ShapeTransformModel transform) {
    this.name = name;
    this.lottieDrawable = lottieDrawable;
    this.hidden = hidden;
    this.contents = contents;

    if (transform != null) {
      this.transform = transform.createAnimation();
      this.transform.addAnimationsTo(composition);
      this.transform.addListener(this);
    }

    // BaseAdapter2 children are collected from last to first, then that list is walked backwards,
    // so they are handled in ascending list order. Each gets an iterator positioned after the last
    // content.
    List<BaseAdapter2> repeaters = new ArrayList<>();
    for (int i = contents.size() - 1; i >= 0; i--) {
      Content content = contents.get(i);
      if (content instanceof BaseAdapter2) {
        repeaters.add((BaseAdapter2) content);
      }
    }
    for (int i = repeaters.size() - 1; i >= 0; i--) {
      BaseAdapter2 repeater = repeaters.get(i);
      repeater.absorbContent(contents.listIterator(contents.size()));
    }
  }
}
