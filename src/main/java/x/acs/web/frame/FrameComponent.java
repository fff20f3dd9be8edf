/*
 * A component bound to a frame tag, whose src attribute points at the URL of a given request
 * handler; MainPage uses it to load each of its frames.
 */
package x.acs.web.frame;

import org.apache.wicket.markup.ComponentTag;
import org.apache.wicket.markup.html.WebComponent;
import org.apache.wicket.request.IRequestHandler;

public final class FrameComponent extends WebComponent
{
	private static final long serialVersionUID = 1L;
	private CharSequence url = null;

	public FrameComponent(String id, IRequestHandler requestHandler)
	{
		super(id);
		// The URL is resolved once, when the component is built, and reused on every render.
		url = urlFor(requestHandler);
	}

	protected final void onComponentTag(ComponentTag tag)
	{
		// Rendering fails if the markup tag is not a frame.
		checkComponentTag(tag, "frame");
		tag.put("src", url);
		super.onComponentTag(tag);
	}
}
