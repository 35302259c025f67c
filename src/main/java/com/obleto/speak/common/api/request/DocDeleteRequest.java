/*
 * Request carrying a list of task ids to delete.
 */
package com.obleto.speak.common.api.request;

import java.io.Serializable;
import java.util.List;

public class DocDeleteRequest implements Serializable {

    public List<String> taskIds;

}
