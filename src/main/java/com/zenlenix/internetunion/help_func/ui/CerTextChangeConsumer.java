/*
 * Adapts an RxJava Consumer to the family-member form: each event it receives is cast to
 * TextViewTextChangeEvent and passed to the fragment's sendCerMessage, which queues the text for
 * ID-number validation.
 */
package com.zenlenix.internetunion.help_func.ui;

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.functions.Consumer;

final class CerTextChangeConsumer implements Consumer {
  private final HelpAddFamilyMemberFragment fragment;

  private CerTextChangeConsumer(HelpAddFamilyMemberFragment fragment) {
    this.fragment = fragment;
  }
  
  public static Consumer newInstance(HelpAddFamilyMemberFragment fragment) {
    return new CerTextChangeConsumer(fragment);
  }
  
  @Override
  public void accept(Object event) throws Exception {
      fragment.sendCerMessage((TextViewTextChangeEvent) event);
  }
  
}
