/*
 * Keeps final references to four StkTextView views of a layout, each assigned once by the
 * constructor, with no observable local fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogSetBinding extends ViewDataBinding {
  /**
   * All four controls share the StkTextView type, so each can be given text and a selected state
   * in the same way.
   */
  public final StkTextView flashButton;

  public final StkTextView humanButton;

  public final StkTextView recordButton;

  public final StkTextView vibrateButton;

  public DialogSetBinding(DataBindingComponent _bindingComponent, View _root,
      StkTextView flashButton, StkTextView humanButton, StkTextView recordButton,
      StkTextView vibrateButton) {
    super((Object) _bindingComponent, _root, 0);
    this.flashButton = flashButton;
    this.humanButton = humanButton;
    this.recordButton = recordButton;
    this.vibrateButton = vibrateButton;
  }
}
