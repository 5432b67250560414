// Stand-in: the real module se.l4.crayon can't be had here.
module se.l4.crayon
{
}
