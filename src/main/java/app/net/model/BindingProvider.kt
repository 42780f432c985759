/*
 * Gives callers access to an implementer's data-binding object of type B.
 */
package app.net.model

import androidx.databinding.ViewDataBinding

interface BindingProvider<B : ViewDataBinding> {
    val binding: B
}
