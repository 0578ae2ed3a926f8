#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to $1/aar: their classes go onto the class path ($1/classes), their res to
# Debian's aapt, which builds the resource apk ($1/resources.ap_) and the R classes of the app, the AARs and the stubs.
set -euo pipefail
T=${1:-target}
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/generated-sources/r"
RES=() PKGS=com.kwad.sdk:com.viterbi.common
for aar in "$T"/aar/*.aar; do
    d="$T/aar-x/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
    [ -d "$d/res" ] || continue
    # Android 10's aapt reads <item type="id"/> but not the <id/> form that newer AARs use
    find "$d/res" -name 'values*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
    RES+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # the first commit holds this one's R itself
    [ "$pkg" = androidx.lifecycle.viewmodel.savedstate ] || PKGS="$PKGS:$pkg"
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -S src/main/res -S stubs/res "${RES[@]}" -A src/main/assets -I "$FW" \
    -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$PKGS"
