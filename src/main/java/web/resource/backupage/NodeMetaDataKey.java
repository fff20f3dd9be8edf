/*
 * Wicket metadata key type for attaching node data to components; it adds nothing to MetaDataKey.
 */
package web.resource.backupage;

import org.apache.wicket.MetaDataKey;

final class NodeMetaDataKey extends MetaDataKey {
	private static final long serialVersionUID = 1L;
}
