/*
 * Guava Function whose mapping depends on kind: kind 2 maps an edge of a Network target to its
 * incident nodes, and every other kind maps an EndpointPair to that edge's value in a ValueGraph
 * target.
 */
package com.valmenex;

import com.google.common.base.Function;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

import java.util.Objects;

public final class GraphFunction implements Function {
    public final int kind;
    public final Object target;

    public GraphFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 2:
                return ((Network) target).incidentNodes(input);
            default:
                EndpointPair endpointPair = (EndpointPair) input;
                // The null default plus requireNonNull makes an absent edge throw
                // NullPointerException instead of returning null.
                Object edgeValue = ((ValueGraph) target).edgeValueOrDefault(endpointPair.nodeU(), endpointPair.nodeV(), null);
                Objects.requireNonNull(edgeValue);
                return edgeValue;
        }
    }
}
