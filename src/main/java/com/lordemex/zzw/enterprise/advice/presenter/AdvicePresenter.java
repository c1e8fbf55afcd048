/*
 * Declares an empty presenter class with no fields or methods.
 */
package com.lordemex.zzw.enterprise.advice.presenter;

public class AdvicePresenter {
}
