// Stand-in for Kuaishou's open SDK.
package com.kwai.opensdk.sdk.openapi;

public interface IKwaiOpenAPI {
}
