package com.telvivo.maker;

import android.widget.ImageView;

import java.util.Stack;

/**
 * LIFO store of LoadRequests shared by the caller thread and LoaderThread, which lock on stack
 * itself.
 */
class RequestQueue {
	final ImageLoader owner;
	/*
	 * stack of pending load requests; every request consists of a filter, the
	 * image view that displays it, the path to the image and the progress view
	 */
	Stack stack;

	RequestQueue(ImageLoader owner) {
		this.owner = owner;
		stack = new Stack();
	}

	// drop every pending request for the given image view
	public void cancelFor(ImageView imageView) {
		for (int i = 0; i < stack.size(); i++) {
			try {
				if (((LoadRequest) stack.get(i)).imageView == imageView) {
					stack.remove(i);
					// Step back so that the element shifted into slot i is checked too.
					i--;
				}
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}
	}
}
